/*
 * Shows the referral screen with an up toolbar. The info icon and the panel's close icon each get
 * a ReferralFadeListener, told apart by 0 and 1, which holds the panel behaviour.
 */
package net.mirinix.android.screens

import android.view.View
import app.res.ids.ResourceIds
import com.winning.rewards.R
import k.a.a.mvp.ViewPresenter
import k.a.a.mvp.activity.BaseActivity
import k.a.a.mvp.contract.Presenter
import unnamed.ReferralFadeListener

/**
 * Tells about inviting friends, with an info panel.
 */
class ReferralActivity : BaseActivity() {
    override fun createPresenter(): Presenter<*> = ViewPresenter(this)

    override fun initViews() {
        showUpToolbar(ResourceIds.toolbar_referral, R.string.referral_title)
        findViewById<View>(ResourceIds.ivReferralInfo).setOnClickListener(ReferralFadeListener(0, this))
        findViewById<View>(ResourceIds.ivInfoClose).setOnClickListener(ReferralFadeListener(1, this))
    }

    override fun getLayoutId() = R.layout.activity_referral
}
