/*
 * Checks the balance screen and the referral info panel. main opens MainActivity as a user and
 * waits until its counter equals that user's server balance. tap clicks a view, idles one second
 * and returns any activity it started. assertInfoPanel opens the bgInfo panel with the given view
 * and closes it with ivInfoClose. The first test redeems a promo before the main screen opens,
 * then follows the drawer's balance entry to BalanceActivity, its detail rows and its withdrawal
 * link.
 */
package net.mirinix.android.screens

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiClient
import app.res.ids.ResourceIds
import java.time.Duration
import k.a.a.util.PreferenceStore
import local.ApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import run.AppRobot.texts
import run.AppRobot.waitUntil

@RunWith(RobolectricTestRunner::class)
class BalanceActivityTest {
    private val server = ApiServer.start()

    /** The main screen of the user, once its counter shows the server's balance. */
    private fun main(user: String): MainActivity {
        PreferenceStore.preferences.edit().putString("user.id", user).apply()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Comparing with the server value, not a fixed number, lets main serve any user's balance.
        waitUntil { main.profileBalance == server.balance(user) }
        return main
    }

    private fun tap(activity: Activity, id: Int): Intent? {
        activity.findViewById<View>(id).performClick()
        // The one-second idle lets delayed work run, such as closing the drawer before an activity
        // starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return shadowOf(activity).nextStartedActivity
    }

    private fun assertInfoPanel(activity: Activity, open: Int) {
        val panel = activity.findViewById<View>(ResourceIds.bgInfo)
        tap(activity, open)
        assertEquals(View.VISIBLE, panel.visibility)
        tap(activity, ResourceIds.ivInfoClose)
        assertEquals(View.GONE, panel.visibility)
    }

    @Test
    fun drawerBalanceShowsTheServerBalanceWithItsDetailsAndLeadsToWithdrawal() {
        // The promo request runs before the main screen opens, so the user id is stored first for
        // it.
        PreferenceStore.preferences.edit().putString("user.id", "details-user").apply()
        ApiClient.api.checkPromo("WELCOME").execute()
        val main = main("details-user")
        assertEquals("Balance: 5", main.supportActionBar!!.subtitle)
        // The balance screen is built from the exact intent that main started, extras included.
        val balance = Robolectric.buildActivity(BalanceActivity::class.java, tap(main, ResourceIds.menu_balance)).setup().get()
        waitUntil { balance.findViewById<RecyclerView>(ResourceIds.rvBalanceDetails).adapter!!.itemCount == 2 }
        // Two detail rows are expected; the extra idle lets their texts bind before they are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(texts(balance.window.decorView).containsAll(listOf("Your balance: 5", "Promo code", "5", "Towards your first card", "1 of 1")))
        assertInfoPanel(balance, ResourceIds.ivBalanceInfo)
        // The withdrawal link starts WithdrawalActivity.
        assertEquals(WithdrawalActivity::class.java.name, tap(balance, ResourceIds.tvBalanceWithdrawal)!!.component!!.className)
    }

    @Test
    fun referralInfoPanelOpensAndCloses() {
        assertInfoPanel(Robolectric.buildActivity(ReferralActivity::class.java).setup().get(), ResourceIds.ivReferralInfo)
    }
}
