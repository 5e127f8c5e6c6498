/*
 * ApiCallback that accepts any Number as a successful response and shows it on the counter view as
 * a Float.
 */
package app.ui.presenter

import app.api.ApiCallback
import k.a.a.mvp.contract.MvpView

class BalanceCounterCallback(
    private val presenter: BalanceCounterPresenterImpl,
    view: MvpView
) : ApiCallback(view) {

    override fun onSuccess(response: Any) {
        // An Int 12 becomes 12.0 and a Double 12.5 stays 12.5, but a non-Number response throws
        // ClassCastException.
        presenter.view.showCounter((response as Number).toFloat())
    }

}
