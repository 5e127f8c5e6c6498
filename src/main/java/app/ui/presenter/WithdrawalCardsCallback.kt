/*
 * ApiCallback that casts a successful response to WithdrawalNewCardsResponse, maps its methods to
 * new-card items with the presenter's mapper, and passes those items to the view along with the
 * nominals list and the rate.
 */
package app.ui.presenter

import app.api.ApiCallback
import k.a.a.mvp.contract.MvpView
import net.mirinix.android.data.responses.WithdrawalNewCardsResponse

class WithdrawalCardsCallback(
    private val presenter: WithdrawalPresenterImpl,
    view: MvpView) : ApiCallback(view) {
    override fun onSuccess(response: Any) {
        val responseObject = response as WithdrawalNewCardsResponse

        // The response's rate is what the view receives as its commission argument.
        presenter.view.showNewCards(
            presenter.mapper.transformToNewCards(responseObject.methods),
            responseObject.nominals,
            responseObject.rate
        )
    }
}
