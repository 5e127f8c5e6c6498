/*
 * Shows the privacy policy and gives its accept and reject buttons each a PrivacyClickListener,
 * told apart by the numbers 0 and 1. Declining clears the "privacy.policy.accepting" flag that
 * StartActivity reads before it opens the main screen, and sets RESULT_CANCELED, a result
 * StartActivity does not act on.
 */
package net.mirinix.android.screens

import android.app.Activity
import android.view.View
import app.res.ids.ResourceIds
import com.winning.rewards.R
import k.a.a.mvp.ViewPresenter
import k.a.a.mvp.activity.BaseActivity
import k.a.a.mvp.contract.Presenter
import k.a.a.util.PreferenceStore
import unnamed.PrivacyClickListener

class PrivacyPolicyActivity : BaseActivity() {
    override fun createPresenter(): Presenter<*> = ViewPresenter(this)

    override fun initViews() {
        findViewById<View>(ResourceIds.privacy_policy_button_accept).setOnClickListener(PrivacyClickListener(0, this))
        findViewById<View>(ResourceIds.privacy_policy_button_reject).setOnClickListener(PrivacyClickListener(1, this))
    }

    override fun getLayoutId() = R.layout.activity_privacy_policy

    companion object {
        /**
         * Declining withdraws any earlier acceptance and leaves the app.
         */
        @JvmStatic
        fun decline(activity: PrivacyPolicyActivity) {
            // apply writes in the background; with the flag false, StartActivity.openNextScreen
            // opens this screen again on the next launch.
            PreferenceStore.preferences.edit().putBoolean("privacy.policy.accepting", false).apply()
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finishAffinity()
        }
    }
}
