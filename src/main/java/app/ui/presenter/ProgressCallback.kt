/*
 * ApiCallback that asks the progress view to refresh once a request succeeds, without reading the
 * response body.
 */
package app.ui.presenter

import app.api.ApiCallback
import k.a.a.mvp.contract.MvpView

class ProgressCallback(
    private val presenter: ProgressPresenterImpl,
    view: MvpView
) : ApiCallback(view) {

    override fun onSuccess(response: Any) {
        presenter.view.refresh()
    }

}
