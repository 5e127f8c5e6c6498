package kiwi.wall

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.Toolbar
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import local.OfferServer
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.Okio
import okio.Source
import okio.Timeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import run.AppRobot.texts
import run.AppRobot.waitUntil

@RunWith(RobolectricTestRunner::class)
class OffersActivityTest {
    private val server = OfferServer.start()
    /**
     * Expected offer and menu URLs are built from this address, and the tests fetch them back from
     * the server.
     */
    private val site = "http://127.0.0.1:8092"

    /** The caller's part (README): set the credentials, then start the wall. */
    private fun open(key: String?, user: String?, saved: Bundle? = null): ActivityController<OffersActivity> {
        // Credentials are skipped on restore, so the restart test shows that the Bundle alone
        // brings them back.
        if (saved == null) OfferClient.getInstance().setCredentials(key, user)
        val context = RuntimeEnvironment.getApplication()
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from an application context.
        // The started intent is then taken back to build the activity.
        context.startActivity(Intent(context, OffersActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        val intent = shadowOf(context).nextStartedActivity
        val wall = Robolectric.buildActivity(OffersActivity::class.java, intent)
        // setup(saved) passes the Bundle to the activity's creation, as a restart after process
        // death would.
        return if (saved == null) wall.setup() else wall.setup(saved)
    }

    /**
     * Counts the adapter's list, not the views laid out, so rows that are off screen still count.
     */
    private fun OffersActivity.rows() = offersAdapter.offers.size

    private fun OffersActivity.scrollTo(row: Int) {
        recyclerView.scrollToPosition(row)
        // The 50 ms idle lets scroll callbacks and posted work run, so any page load is triggered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    /**
     * Returns null while the error view is hidden, so assertNull means that no message is shown.
     */
    private fun OffersActivity.message(): String? =
        errorView.takeIf { it.visibility == View.VISIBLE }?.text?.toString()

    @Test
    fun theWallListsTheFirstPage() {
        val activity = open("demo-key", "first-user").get()
        waitUntil { activity.rows() == 8 }
        assertEquals("Offers", activity.findViewById<Toolbar>(IdRes.toolbar).title)
        assertNull(activity.message())
        val first = texts(activity.recyclerView.getChildAt(0))
        // A row shows the name, the task, the category and the reward with one decimal.
        assertEquals(listOf("Word Quest", "Reach level 10", "Games", "5.0 Coins"), first)
        assertEquals("2.5 Coins", texts(activity.recyclerView.getChildAt(1)).last())
    }

    @Test
    fun scrollingToTheLastRowsLoadsTheNextPageUntilNoneIsLeft() {
        val wall = open("demo-key", "paging-user")
        val activity = wall.get()
        waitUntil { activity.rows() == 8 }
        assertEquals(1, server.pages("paging-user"))
        // Paging is checked to keep working after a garbage collection.
        System.gc()
        // A pause without a stop (a dialog on top) keeps the next pages coming.
        wall.pause().resume()
        activity.scrollTo(7)
        waitUntil { activity.rows() >= 16 }
        activity.scrollTo(15)
        // The third page adds the last 2 rows, 8 + 8 + 2 = 18, and leaves no next page.
        waitUntil { activity.rows() == 18 }
        assertNull(OfferClient.getInstance().nextPageUrl)
        activity.scrollTo(17)
        // With no next page, scrolling to the last row must not fetch again. The sleep gives a
        // stray request time to arrive, and the count stays at 3.
        Thread.sleep(200)
        assertEquals(3, server.pages("paging-user"))
        assertEquals("Hero Wars", activity.offersAdapter.offers.last().name)
    }

    @Test
    fun emptyAndUnreachableWallsShowTheirMessages() {
        val empty = open("empty-key", "empty-user")
        waitUntil { empty.get().message() == "No offers are available right now" }
        // Coming back to an empty wall with no next page shows the message again.
        empty.pause().stop().restart().start().resume()
        waitUntil { empty.get().message() == "No offers are available right now" }
        // Once the server is stopped, the next wall fails to connect and shows the connection
        // message.
        server.stop()
        val unreachable = open("demo-key", "offline-user").get()
        waitUntil { unreachable.message() == "Could not load the offers. Check your connection and try again" }
    }

    @Test
    fun anUnknownKeyHasErrorType1() {
        var error = -1
        // setCredentials returns the client, so a listener can be attached without any activity;
        // its fourth argument is the error type.
        OfferClient.getInstance().setCredentials("no-such-key", "types-user").setListener(OffersListener { _, _, _, e -> error = e })
        // The value starts at -1, so the wait ends at the first callback of any type.
        waitUntil { error >= 0 }
        assertEquals(1, error)
    }

    @Test
    fun aBodyCutShortLeavesLaterFetchesFree() {
        val client = OfferClient.getInstance().setCredentials("demo-key", "cut-user")
        // loading is set as if a fetch were running. The callback must clear it even when reading
        // the body throws.
        client.loading = true
        val cut = object : Source {
            override fun read(sink: Buffer, byteCount: Long): Long = throw IOException("connection reset")
            override fun timeout() = Timeout.NONE
            override fun close() {}
        }
        // A body of unknown length whose source throws on the first read, like a connection reset
        // while reading.
        val response = Response.Builder().request(Request.Builder().url(site).build()).protocol(Protocol.HTTP_1_1)
            .code(200).message("OK").body(ResponseBody.create(null, -1, Okio.buffer(cut))).build()
        // The IOException reaches the caller, yet loading is still cleared, so later fetches are
        // not blocked.
        assertThrows(IOException::class.java) { client.callback.onResponse(null, response) }
        assertFalse(client.loading)
    }

    @Test
    fun tappingAnOfferAndTheMenuOpenTheSitesPages() {
        val activity = open("demo-key", "tap-user").get()
        waitUntil { activity.rows() == 8 }
        activity.recyclerView.getChildAt(0).findViewById<View>(IdRes.kiwi_item_action).performClick()
        assertTrue(activity.offersAdapter.offers[0].clicked)
        // A tap on a row that has left the list has no position and opens nothing.
        activity.offersAdapter.onCreateViewHolder(activity.recyclerView, 0).itemView.findViewById<View>(IdRes.kiwi_item_action).performClick()
        val offer = shadowOf(activity).nextStartedActivity.dataString
        // The offer link is the site's offer path followed by the offer's id and the user.
        assertEquals("$site/offer/101/tap-user", offer)
        // The link really serves the page of the tapped offer.
        assertTrue(URL(offer).readText().contains("Word Quest"))
        val menu = activity.findViewById<Toolbar>(IdRes.toolbar).menu
        for ((id, page) in listOf(IdRes.kiwi_wall_tc to "wall-terms-and-conditions",
                IdRes.kiwi_wall_privacy to "wall-privacy-policy", IdRes.kiwi_wall_support to "wall-support")) {
            // Fires the menu item as a tap would.
            menu.performIdentifierAction(id, 0)
            val opened = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, opened.action)
            // Every menu page is opened with the key and the user in its path.
            assertEquals("$site/$page/demo-key/tap-user", opened.dataString)
            assertEquals(200, (URL(opened.dataString).openConnection() as HttpURLConnection).responseCode)
        }
        // An unknown key gets 403, which shows that the 200 answers above depend on the key.
        assertEquals(403, (URL("$site/wall-support/no-key/tap-user").openConnection() as HttpURLConnection).responseCode)
    }

    @Test
    fun blankCredentialsMakeTheWallThrow() {
        // A blank key or a null user makes the wall throw while it is being set up.
        assertThrows(IllegalStateException::class.java) { open(" ", "blank-user") }
        assertThrows(IllegalStateException::class.java) { open("demo-key", null) }
    }

    @Test
    fun savedCredentialsArePutBackAfterARestart() {
        val first = open("demo-key", "saved-user")
        waitUntil { first.get().rows() == 8 }
        val saved = Bundle()
        first.saveInstanceState(saved)
        // Clearing the singleton forgets the credentials, as a process restart would, so only the
        // saved Bundle can bring them back.
        OfferClient.instance = null
        val restarted = open(null, null, saved).get()
        waitUntil { restarted.rows() == 8 }
        assertEquals("demo-key", OfferClient.getInstance().apiKey)
        // The restarted wall fetches its first page again, so the user has 2 page requests in
        // total.
        assertEquals(2, server.pages("saved-user"))
    }

    @Test
    fun comingBackListsTheCachedOffersOnce() {
        val wall = open("demo-key", "return-user")
        waitUntil { wall.get().rows() == 8 }
        // Coming back after a stop keeps the 8 cached rows: no new fetch, and no rows added twice.
        wall.pause().stop().restart().start().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(8, wall.get().rows())
        assertEquals(1, server.pages("return-user"))
    }
}
