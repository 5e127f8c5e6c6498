/*
 * Handles the promo dialog's confirm click. A non-empty code is sent to the server for checking,
 * with PromoCallback given the presenter and its callback. An empty field skips the check, closes
 * the dialog and opens the next screen.
 */
package app.ui.listeners

import android.view.View
import android.widget.EditText
import app.res.ids.ResourceIds
import app.api.ApiClient
import app.api.enqueue
import app.ui.util.string
import app.ui.core.presenters.start.PromoCallback
import net.mirinix.android.screens.StartActivity

class PromoClickListener(private val activity: StartActivity, private val dialogView: View) : View.OnClickListener {
    override fun onClick(v: View?) {
        val promo = dialogView.findViewById<EditText>(ResourceIds.et_promo).string()

        if (promo.isNotEmpty()) {
            val presenter = StartActivity.presenter(activity)
            // The check is queued asynchronously, and this branch leaves the dialog open.
            ApiClient.api.checkPromo(promo).enqueue(PromoCallback(presenter, presenter.callback))

        } else {
            activity.promoDialog?.dismiss()
            activity.openNextScreen()
        }
    }
}
