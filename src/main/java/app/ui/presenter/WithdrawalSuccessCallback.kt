/*
 * ApiCallback that tells the withdrawal view a withdrawal succeeded, without reading the response.
 */
package app.ui.presenter

import app.api.ApiCallback
import k.a.a.mvp.contract.MvpView

class WithdrawalSuccessCallback(
    private val presenter: WithdrawalPresenterImpl,
    view: MvpView) : ApiCallback(view) {
    override fun onSuccess(response: Any) {
        presenter.view.onWithdrawalSuccess()
    }
}
