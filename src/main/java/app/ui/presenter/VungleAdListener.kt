/*
 * Vungle listener for a RewardScreen. The b override checks whether the placement can play and
 * starts playback with a nested listener, which grants 10 when playback reports back. If playback
 * reports an error, the nested listener initialises Vungle again with a VungleInitListener, whose
 * success stores the first valid placement, or null, in view.placementId. The two-argument a
 * override prints the exception and shows a toast.
 */
package app.ui.presenter

import app.ui.util.getAppString
import android.widget.Toast
import com.vungle.warren.Vungle
import com.vungle.warren.error.VungleException
import com.winning.rewards.R
import q.s.a.q_2
import q.s.a.s_2

class VungleAdListener(private val view: RewardScreen): q_2 {

    override fun a(placementId: String?, throwable: VungleException?) {
        throwable?.printStackTrace()
        Toast.makeText(view.activity, view.activity.getString(R.string.adds_content_empty), Toast.LENGTH_SHORT).show()
    }

    override fun b(placementId: String?) {
        // A null placement, or one that Vungle cannot play yet, is skipped without any toast.
        if (placementId != null && Vungle.canPlayAd(placementId)) {
            Vungle.playAd(placementId, null, object : s_2{
                override fun a(placementId: String?, isCompleted: Boolean, isClicked: Boolean) {
                    // Granted whatever values isCompleted and isClicked hold.
                    view.grantReward(10)
                }

                override fun a(placementId: String?, throwable: VungleException?) {
                    // Re-initialising gives VungleInitListener the chance to set view.placementId
                    // again, either to the first valid placement or to null.
                    Vungle.init(getAppString(R.string.vungle_key), view.activity.applicationContext, VungleInitListener(view))
                }

                override fun a(placementId: String?) {}
            })
        }
    }

}
