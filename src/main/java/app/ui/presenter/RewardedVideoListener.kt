/*
 * Appodeal rewarded-video callbacks for a RewardScreen. A failed load caches a new rewarded video,
 * a finished video grants a reward of 5, and a failed show raises a toast. The remaining callbacks
 * do nothing.
 */
package app.ui.presenter

import android.widget.Toast
import com.appodeal.ads.Appodeal
import com.appodeal.ads.RewardedVideoCallbacks
import com.winning.rewards.R

class RewardedVideoListener(private val view: RewardScreen): RewardedVideoCallbacks {
    override fun onRewardedVideoFailedToLoad() {
        // Asks Appodeal to cache another rewarded video so that one can be ready for the next
        // attempt to show.
        Appodeal.cache(view.activity, Appodeal.REWARDED_VIDEO)
    }

    override fun onRewardedVideoFinished(amount: Double, name: String?) {
        // The reward is fixed at 5, and the amount and name reported by the SDK are not read.
        view.grantReward(5)
    }

    override fun onRewardedVideoShowFailed() {
        Toast.makeText(view.activity, view.activity.getString(R.string.adds_content_empty), Toast.LENGTH_SHORT).show()
    }

    override fun onRewardedVideoClicked() {}
    override fun onRewardedVideoExpired() {}
    override fun onRewardedVideoShown() {}
    override fun onRewardedVideoClosed(finished: Boolean) {}
    override fun onRewardedVideoLoaded(precache: Boolean) {}
}
