/*
 * Implements d for a RewardScreen by keeping an intent on the screen's adsHolder. The override
 * that takes an Intent stores the intent it is given. The other two overrides each show a toast,
 * built from a string resource through the screen's activity, and then reset the stored intent to
 * null, so adsHolder never keeps an intent after either of them runs.
 */
package app.ui.presenter

import android.content.Intent
import android.widget.Toast
import com.winning.rewards.R
import q.k.d.b
import q.k.k.d
import q.k.k.e

class AdFlowCallback(private val view: RewardScreen): d {
    override fun a(intent: Intent?) {
        view.adsHolder.intent = intent
    }

    override fun a(noAd: b?) {
        Toast.makeText(view.activity, view.activity.getString(R.string.adds_content_empty), Toast.LENGTH_SHORT).show()
        view.adsHolder.intent = null
    }

    override fun a(error: e?) {
        Toast.makeText(view.activity, view.activity.getString(R.string.adds_error), Toast.LENGTH_SHORT).show()
        view.adsHolder.intent = null
    }
}
