/*
 * ApiCallback that does nothing when the request succeeds.
 */
package app.ui.presenter

import app.api.ApiCallback
import k.a.a.mvp.contract.MvpView

class EmptyResponseCallback(
    presenter: BalanceCounterPresenterImpl,
    view: MvpView
) : ApiCallback(view) {

    override fun onSuccess(response: Any) {}

}
