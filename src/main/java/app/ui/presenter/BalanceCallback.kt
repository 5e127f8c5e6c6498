/*
 * ApiCallback that casts a successful response to BalanceSimple and shows its balance on the
 * entertainment presenter's view.
 */
package app.ui.presenter

import app.api.ApiCallback
import k.a.a.mvp.contract.MvpView
import net.mirinix.android.data.responses.BalanceSimple

class BalanceCallback(
    private val presenter: EntertainmentPresenterImpl,
    private val requestType: Int,
    view: MvpView
): ApiCallback(view) {
    override fun onSuccess(response: Any) {
        // The cast throws ClassCastException if the response is of any other type.
        presenter.view.showBalance((response as BalanceSimple).balance)
    }
}
