/*
 * The contract rewarded ad listeners use to reach their screen; AdsHolder keeps a single intent
 * slot that each newly received ad replaces.
 */
package app.ui.presenter

import android.app.Activity
import android.content.Intent

/**
 * The screen that the rewarded ad listeners report to: it shows their messages, keeps the ad
 * intent and the Vungle placement, and grants the reward.
 */
interface RewardScreen {
    val activity: Activity
    val adsHolder: AdsHolder
    var placementId: String?
    fun grantReward(amount: Int)
}

/**
 * Holds the intent of the last ad that was received, or null when there is none.
 */
class AdsHolder {
    var intent: Intent? = null
}
