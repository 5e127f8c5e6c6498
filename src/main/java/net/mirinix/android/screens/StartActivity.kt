/*
 * Shows a non-cancelable promo dialog on launch and gives its OK button to PromoClickListener
 * along with the dialog view. onPromoAccepted and onPromoRefused handle the outcome. Acceptance
 * dismisses the dialog and calls openNextScreen, which reads the "privacy.policy.accepting" flag.
 * If the flag is set, the main screen opens and this screen finishes; otherwise the privacy policy
 * opens for a result. A RESULT_OK from it runs the same check again.
 */
package net.mirinix.android.screens

import android.content.Intent
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.res.ids.ResourceIds
import app.ui.core.presenters.start.StartPresenter
import app.ui.listeners.PromoClickListener
import app.ui.util.formatAmount
import app.ui.util.inflate
import com.winning.rewards.R
import k.a.a.mvp.activity.BaseActivity
import k.a.a.mvp.contract.Presenter
import k.a.a.util.DialogHelper
import k.a.a.util.PreferenceStore
import net.mirinix.android.data.responses.PromoResponse

/**
 * The launcher: asks for a promo code, then goes on to the privacy policy until it is accepted,
 * and to the main screen.
 */
class StartActivity : BaseActivity() {
    /**
     * Set in initViews and dismissed once a code is accepted; null before initViews.
     */
    var promoDialog: AlertDialog? = null

    override fun createPresenter(): Presenter<*> = StartPresenter(this)

    override fun initViews() {
        val dialogView = inflate(R.layout.dialog_promo)
        promoDialog = DialogHelper(this, dialogView).show(getString(R.string.promo_dialog_title))
        promoDialog?.setCancelable(false)
        dialogView.findViewById<Button>(ResourceIds.btn_promo_ok).setOnClickListener(PromoClickListener(this, dialogView))
    }

    override fun getLayoutId() = R.layout.activity_start

    fun openNextScreen() {
        // The flag defaults to false, so a first launch goes through the privacy policy.
        if (PreferenceStore.preferences.getBoolean("privacy.policy.accepting", false)) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        } else {
            // This screen stays underneath so that onActivityResult can carry on the flow.
            startActivityForResult(Intent(this, PrivacyPolicyActivity::class.java), REQUEST_PRIVACY)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request or result code is ignored.
        if (requestCode == REQUEST_PRIVACY && resultCode == RESULT_OK) openNextScreen()
    }

    fun onPromoAccepted(response: PromoResponse) {
        Toast.makeText(this, getString(R.string.promo_accepted, formatAmount(response.bonus)), Toast.LENGTH_SHORT).show()
        promoDialog?.dismiss()
        openNextScreen()
    }

    /**
     * The dialog stays open for another try.
     */
    fun onPromoRefused(message: String?) {
        Toast.makeText(this, message ?: getString(R.string.promo_wrong), Toast.LENGTH_SHORT).show()
    }

    companion object {
        /**
         * Compared only in onActivityResult.
         */
        const val REQUEST_PRIVACY = 4215

        /**
         * Gives outside listeners the StartPresenter that createPresenter builds.
         */
        fun presenter(activity: StartActivity) = activity.presenter as StartPresenter
    }
}
