/*
 * Checks that the videos tab credits each ad network's reward to both the screen and the server.
 * openVideos signs in a user whose server balance is 1, opens the main screen, switches the bottom
 * navigation to the videos tab and waits for its three rows. watch taps one row's button by
 * position: 0 is the Appodeal row, 1 the Vungle row, and 2 the row that starts AdActivity.
 * awaitBalance then waits for the activity's counter and checks the server total. Tests flip
 * static switches on Appodeal, Vungle and q.k.a to force failures, and resetStandIns puts them
 * back after every test.
 */
package app.ui.scroll

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.res.ids.ResourceIds
import app.ui.presenter.RewardedVideoListener
import com.appodeal.ads.Appodeal
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.vungle.warren.Vungle
import k.a.a.util.PreferenceStore
import local.ApiServer
import net.mirinix.android.screens.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import q.k.AdActivity
import run.AppRobot.texts
import run.AppRobot.waitUntil

@RunWith(RobolectricTestRunner::class)
class VideosFragmentTest {
    /**
     * Started for every test instance; setBalance and balance are the per-user totals the
     * assertions compare against the screen.
     */
    private val server = ApiServer.start()
    private lateinit var main: MainActivity
    private lateinit var tab: VideosFragment
    /**
     * Set only by openVideos, and read by awaitBalance, so a test must open the tab before
     * checking a balance.
     */
    private lateinit var user: String

    /**
     * The switches are static, so a value left set would still apply in the next test; this
     * restores fill, no errors and a single placement.
     */
    @After
    fun resetStandIns() {
        Appodeal.noFill = false
        Vungle.initError = false
        Vungle.noFill = false
        Vungle.playError = false
        Vungle.placements = listOf("DEFAULT-0000000")
        q.k.a.mode = 0
    }

    /** Opens the main screen as the user [name] with a balance of 1, and then the videos tab. */
    private fun openVideos(name: String) {
        user = name
        // Written before the activity is built, so the screen starts as this user.
        PreferenceStore.preferences.edit().putString("user.id", user).apply()
        server.setBalance(user, 1f)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waiting for the starting balance of 1 means every later awaitBalance starts from a known
        // value.
        waitUntil { main.profileBalance == 1f }
        main.findViewById<BottomNavigationView>(ResourceIds.bottomNavigation).selectedItemId = ResourceIds.navigation_videos
        // Runs the fragment transaction started by the navigation change, so the container holds
        // VideosFragment when it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        tab = main.supportFragmentManager.findFragmentById(ResourceIds.container_main) as VideosFragment
        // Three rows, one per network, must be laid out before watch can pick a row by child
        // index.
        waitUntil { (tab.requireView().findViewById<RecyclerView>(ResourceIds.rvVideos)).childCount == 3 }
    }

    /** Taps the watch button of the row of the given network (the rows come in network order). */
    private fun watch(network: Int) {
        // The child index equals the row's position here because all three rows fit on screen.
        val row = tab.requireView().findViewById<RecyclerView>(ResourceIds.rvVideos).getChildAt(network)
        row.findViewById<View>(ResourceIds.btnVideoStart).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun awaitBalance(balance: Float) {
        // Checking both the counter and the server means a reward that is shown but not saved, or
        // saved but not shown, fails the test.
        waitUntil { main.profileBalance == balance }
        assertEquals(balance, server.balance(user))
    }

    @Test
    fun eachNetworksVideoCreditsItsRewardAndTheCounterShowsIt() {
        openVideos("videos-user")
        val shown = texts(tab.requireView())
        // Passing the collected texts as the message shows what was on screen when the check
        // fails.
        assertTrue(shown.toString(), shown.containsAll(listOf("Watch a short video", "+5", "Watch a partner video", "+10", "+3")))
        watch(0)
        // The Appodeal row pays 5: 1 + 5 = 6.
        awaitBalance(6f)
        watch(1)
        // The Vungle row pays 10: 6 + 10 = 16.
        awaitBalance(16f)
        watch(2)
        // The third row starts AdActivity for a result. The test plays it by building that
        // activity from the same intent and handing its result code back, which credits 3: 16 + 3
        // = 19.
        val ad = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(AdActivity::class.java.name, ad.component!!.className)
        val played = Robolectric.buildActivity(AdActivity::class.java, ad).setup().get()
        shadowOf(main).receiveResult(ad, shadowOf(played).resultCode, null)
        awaitBalance(19f)
        // A whole balance shows in the subtitle without decimals.
        assertEquals("Balance: 19", main.supportActionBar!!.subtitle)
    }

    @Test
    fun aSecondAppodealVideoInOneVisitIsCreditedToo() {
        openVideos("videos-twice")
        watch(0)
        awaitBalance(6f)
        // A second reward in the same visit is credited as well: 6 + 5 = 11.
        watch(0)
        awaitBalance(11f)
    }

    @Test
    fun failuresShowTheirToastAndGrantNothing() {
        // Both switches are set before the tab opens, so both networks fail during its startup.
        Appodeal.noFill = true
        Vungle.initError = true
        openVideos("videos-failures")
        // Opening the tab already shows the no-ad toast, and no Vungle placement is stored because
        // init failed.
        assertEquals("No ad is available now", ShadowToast.getTextOfLatestToast())
        assertNull(tab.placementId)
        watch(0)
        // Two toasts in total: one from opening the tab and one from this tap.
        assertEquals(2, ShadowToast.shownToastCount())
        assertEquals("No ad is available now", ShadowToast.getTextOfLatestToast())
        // A failed load asks for the video again; with a fill it is then loaded.
        Appodeal.noFill = false
        // The listener is called directly to simulate a failed load for the tab.
        RewardedVideoListener(tab).onRewardedVideoFailedToLoad()
        assertTrue(Appodeal.isLoaded(Appodeal.REWARDED_VIDEO))

        Vungle.initError = false
        // An account with no valid placement leaves none to load.
        Vungle.placements = emptyList()
        // Reopening as the same user resets the server balance to 1 and builds a new tab.
        openVideos("videos-failures")
        assertNull(tab.placementId)
        Vungle.placements = listOf("DEFAULT-0000000")
        Vungle.noFill = true
        openVideos("videos-failures")
        // Init now succeeds and stores the placement, but with noFill set the tap on the Vungle
        // row only shows the toast.
        assertEquals("DEFAULT-0000000", tab.placementId)
        watch(1)
        assertEquals("No ad is available now", ShadowToast.getTextOfLatestToast())
        // A play error starts Vungle's init again, which stores the first valid placement anew.
        Vungle.noFill = false
        Vungle.playError = true
        Vungle.placements = listOf("SECOND-0000000")
        watch(1)
        assertEquals("SECOND-0000000", tab.placementId)
        // The sleep and the looper idle give any late callback time to run. A balance still at 1
        // shows that the play error credited nothing.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1f, server.balance(user))
        assertEquals(1f, main.profileBalance)
    }

    @Test
    fun adRequestKeepsTheIntentAndNoAdOrAnErrorClearsIt() {
        openVideos("videos-request")
        watch(2)
        // The tap keeps the request intent in adsHolder and starts exactly that intent.
        assertEquals(AdActivity::class.java.name, tab.adsHolder.intent!!.component!!.className)
        assertEquals(tab.adsHolder.intent, shadowOf(main).nextStartedActivity)
        q.k.a.mode = 1
        watch(2)
        assertNull(tab.adsHolder.intent)
        assertEquals("No ad is available now", ShadowToast.getTextOfLatestToast())
        // A non-null intent is put in first, so the null checked below shows that the error path
        // clears it.
        tab.adsHolder.intent = Intent()
        q.k.a.mode = 2
        watch(2)
        assertNull(tab.adsHolder.intent)
        assertEquals("Could not load the ad. Try again later", ShadowToast.getTextOfLatestToast())
        // Neither failure started an activity, and the server balance stayed at 1.
        assertNull(shadowOf(main).nextStartedActivity)
        assertEquals(1f, server.balance(user))
    }
}
