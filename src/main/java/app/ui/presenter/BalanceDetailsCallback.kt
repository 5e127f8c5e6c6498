/*
 * ApiCallback that turns a BalanceDetailsResponse into detail rows through the presenter's
 * DetailsMapper and passes those rows, with the response's balance, to the view.
 */
package app.ui.presenter

import app.api.ApiCallback
import k.a.a.mvp.contract.MvpView
import net.mirinix.android.data.responses.BalanceDetailsResponse

class BalanceDetailsCallback(
    private val presenter: BalanceDetailsPresenterImpl,
    view: MvpView
) : ApiCallback(view) {

    override fun onSuccess(response: Any) {
        val responseObject = response as BalanceDetailsResponse
        // The rows and the balance both come from one response object, so what the view shows
        // always belongs to the same reply.
        val details = presenter.mapper.transformToBalance(responseObject)
        presenter.view.showBalanceDetails(details, responseObject.balance)
    }

}
