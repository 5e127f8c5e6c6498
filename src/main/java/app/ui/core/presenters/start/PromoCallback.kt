/*
 * Sends a promo check's outcome to the start screen: the body, cast to PromoResponse, to
 * onPromoAccepted, and any refusal or failure message to onPromoRefused.
 */
package app.ui.core.presenters.start

import app.api.ApiCallback
import k.a.a.mvp.contract.MvpView
import net.mirinix.android.data.responses.PromoResponse

/**
 * An accepted code reports its bonus; a refused one reports the server's message.
 */
class PromoCallback(private val presenter: StartPresenter, view: MvpView) : ApiCallback(view) {
    override fun onSuccess(response: Any) {
        presenter.callback.onPromoAccepted(response as PromoResponse)
    }

    /**
     * Replaces the base onError, so no toast is shown and the screen gets the message instead.
     */
    override fun onError(message: String?) {
        presenter.callback.onPromoRefused(message)
    }
}
