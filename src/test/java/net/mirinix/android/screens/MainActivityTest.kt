/*
 * Walks every entry of MainActivity's side drawer for a user whose balance is 7.5. The local tap
 * helper opens the drawer without animation, clicks the entry, idles one second, checks that the
 * drawer closed and returns any activity started. Profile switches the shown fragment without
 * starting anything. Balance starts BalanceActivity with the balance in its extras. The other
 * entries start the referral screen, a share chooser, the store page, the policy screen and two
 * web pages. menuOther starts nothing.
 */
package net.mirinix.android.screens

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import app.core.fragments.profile.ProfileFragment
import app.res.ids.ResourceIds
import app.ui.scroll.TasksFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import k.a.a.util.PreferenceStore
import local.ApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import run.AppRobot
import run.AppRobot.waitUntil

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun drawerEntriesDoTheirActionsAndCloseTheDrawer() {
        PreferenceStore.preferences.edit().putString("user.id", "drawer-user").apply()
        ApiServer.start().setBalance("drawer-user", 7.5f)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { activity.profileBalance == 7.5f }
        // A fractional balance shows two decimals in the subtitle.
        assertEquals("Balance: 7.50", activity.supportActionBar!!.subtitle)
        val drawer = activity.findViewById<DrawerLayout>(ResourceIds.main_layout)
        fun tap(id: Int): Intent? {
            // Opening without animation leaves the drawer fully open right away.
            drawer.openDrawer(GravityCompat.START, false)
            activity.findViewById<View>(id).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // Every entry closes the drawer, including the ones that start nothing.
            assertFalse(drawer.isDrawerOpen(GravityCompat.START))
            return shadowOf(activity).nextStartedActivity
        }
        fun shown() = activity.supportFragmentManager.findFragmentById(ResourceIds.container_main)
        val navigation = activity.findViewById<BottomNavigationView>(ResourceIds.bottomNavigation)
        // The bottom navigation labels, in order.
        assertEquals(listOf("Tasks", "Games", "Videos", "Profile"), AppRobot.texts(navigation))

        assertNull(tap(ResourceIds.menu_profile))
        assertTrue(shown() is ProfileFragment)
        // Opening the profile from the drawer selects the navigation_more item.
        assertEquals(ResourceIds.navigation_more, navigation.selectedItemId)
        val balance = tap(ResourceIds.menu_balance)!!
        assertEquals(BalanceActivity::class.java.name, balance.component!!.className)
        // The balance reaches the balance screen as a float extra.
        assertEquals(7.5f, balance.getFloatExtra("extra_profile_balance", 0f))
        // After the balance entry, the container shows TasksFragment.
        assertTrue(shown() is TasksFragment)
        assertEquals(ReferralActivity::class.java.name, tap(ResourceIds.menu_referral)!!.component!!.className)
        val share = tap(ResourceIds.menu_share)!!
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // Share opens a chooser that wraps an ACTION_SEND intent.
        assertEquals(Intent.ACTION_SEND, share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        assertEquals("market://details?id=com.example.app", tap(ResourceIds.menu_rate)!!.dataString)
        assertEquals(PrivacyPolicyActivity::class.java.name, tap(ResourceIds.menu_policy)!!.component!!.className)
        assertEquals("https://www.facebook.com/sampleapp", tap(ResourceIds.menu_like)!!.dataString)
        assertEquals("https://twitter.com/sampleapp", tap(ResourceIds.menu_follow)!!.dataString)
        // The menuOther entry starts nothing, but the check in tap still requires it to close the
        // drawer.
        assertNull(tap(ResourceIds.menuOther))
    }
}
