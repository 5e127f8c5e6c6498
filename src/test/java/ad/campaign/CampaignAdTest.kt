/*
 * Drives the campaign ad library end to end under Robolectric against a local CampaignHost. Each
 * test registers campaigns on the host, runs SdkCore.init through start, then loads placements. It
 * checks the cached files, the HTML handed out, the error codes logged under the CAMPAIGNS tag and
 * the next scheduled alarm. Work queued on TaskScheduler.SINGLE_THREAD_EXECUTOR is awaited with
 * drain after every init and load, so assertions run only after that queue has emptied. The screen
 * tests then open CampaignVideoActivity or CampaignPlayableActivity for a loaded placement and
 * step the main looper through playback, the countdown and closing.
 */
package ad.campaign

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.SystemClock
import android.view.SurfaceView
import android.view.View
import android.webkit.WebView
import app.res.ids.ResourceIds
import app.task.TaskScheduler
import app.util.Utils
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import local.CampaignHost
import local.CampaignHost.Kind
import ly.persona.sdk.CampaignPlayableActivity
import ly.persona.sdk.CampaignVideoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class CampaignAdTest {
    /**
     * JUnit builds a new instance for every test method, so CampaignHost.start runs once per test,
     * before that test adds its own campaigns.
     */
    private val host = CampaignHost.start()
    private val app get() = RuntimeEnvironment.getApplication()

    /** The README example's start: SdkCore.init, run to its end. */
    private fun start() {
        // Clearing SdkSession.instance makes every start build the session anew; the offer wall
        // test relies on this to show that the user id outlasts a second init.
        SdkSession.instance = null
        SdkCore.init(app)
        // init runs on the executor, so without this wait the token read right after start might
        // not exist yet.
        drain()
    }

    /** Waits for the work queued on the library's executor (init, loadAds) to end. */
    private fun drain() {
        (TaskScheduler.SINGLE_THREAD_EXECUTOR as ExecutorService).submit {}.get(20, TimeUnit.SECONDS)
    }

    /**
     * The returned ad already reflects the finished load or its refusal, because drain waits until
     * the queued loadAds work is done.
     */
    private fun load(placement: String): CampaignAd = CampaignAd.forPlacement(placement).also { it.loadAds(1); drain() }

    /**
     * Keeps only the number from messages containing ": error N:", in logging order; other
     * CAMPAIGNS messages are dropped, so the list holds one entry per refusal.
     */
    private fun codes() = ShadowLog.getLogsForTag("CAMPAIGNS").mapNotNull { Regex(": error (\\d+):").find(it.msg)?.groupValues?.get(1)?.toInt() }

    /**
     * Milliseconds from now to the next alarm. Robolectric's clock stands still here, so the
     * difference is exact. The !! fails the test when no alarm is scheduled.
     */
    private fun alarmIn() = shadowOf(app.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm()!!.triggerAtTime - SystemClock.elapsedRealtime()

    @Test
    fun initGivesATokenAndLoadAdsCachesVideoAndPlayables() {
        // Campaign ids v1, z1 and f1 become the folder names c-v1, c-z1 and c-f1 checked below;
        // ZIP arrives as an archive and PLAYABLE as loose files.
        host.add("video-1", Kind.VIDEO, "v1")
        host.add("zip-1", Kind.ZIP, "z1")
        host.add("files-1", Kind.PLAYABLE, "f1")
        host.add("zip-2", Kind.ZIP, "z+2")
        start()
        assertEquals(36, SdkSession.getInstance().token.length)
        val video = load("video-1")
        // After a successful load the next alarm is 1_800_000 ms, thirty minutes, away; the
        // failure test expects 60_000 ms instead.
        assertEquals(1_800_000L, alarmIn())
        val zip = load("zip-1")
        val files = load("files-1")
        assertTrue(video.isAvailable && zip.isAvailable && files.isAvailable)
        // The archive is asked for at its address as given, plus sign and all.
        assertTrue(load("zip-2").isAvailable)
        val videoDir = File(Utils.getVideoDir(), "c-v1")
        // The video's folder and the file inside it are both named c-v1, and videoUri points at
        // that file.
        assertEquals(File(videoDir, "c-v1").path, video.videoUri!!.path)
        assertEquals("video of v1", File(videoDir, "c-v1").readText())
        // A video ad's html is page text whose click link carries this ad's own impression id.
        assertTrue(video.html.contains("<p>v1</p><a href=\"click?impression=${video.impressionId}\">"))
        val zipDir = File(Utils.getPlayableDir(), "c-z1")
        // A playable ad's html is a file URL to index.html in its unpacked folder, not the page
        // text itself.
        assertEquals("file://" + File(zipDir, "index.html").path, zip.html)
        assertEquals("<html><body><link rel=\"stylesheet\" href=\"css/style.css\"><script src=\"game.js\"></script><p>z1</p></body></html>",
            File(zipDir, "index.html").readText())
        // The downloaded pack.zip stays in the folder beside everything unpacked from it, nested
        // css folder included.
        assertEquals(listOf("css", "game.js", "index.html", "pack.zip"), zipDir.list()!!.sorted())
        assertEquals("p { color: #333333; }", File(zipDir, "css/style.css").readText())
        val filesDir = File(Utils.getPlayableDir(), "c-f1")
        assertEquals("file://" + File(filesDir, "index.html").path, files.html)
        // Loose PLAYABLE files are stored flat under c-f1, with no archive among them.
        assertEquals(listOf("game.js", "index.html", "style.css"), filesDir.list()!!.sorted())
        assertTrue(File(filesDir, "index.html").readText().startsWith("<html><head><link rel=\"stylesheet\" href=\"style.css\">"))
    }

    @Test
    fun eachRefusalOfLoadAdsReportsItsCode() {
        // Each refusal logs one code in call order: no context yet gives 1, loadAds(0) and
        // loadAds(4) give 1, a null placement gives 1, a load marked as running gives 5, a second
        // load of an already loaded ad gives 121, and no network gives 3.
        SdkCore.context = null
        val ad = CampaignAd.forPlacement("refused-1")
        ad.loadAds(1)
        start()
        ad.loadAds(0)
        ad.loadAds(4)
        CampaignAd.forPlacement(null).loadAds(1)
        // Setting loading by hand makes the next call meet a load already under way; it is reset
        // so the real load below can run.
        ad.loading = true
        ad.loadAds(1)
        ad.loading = false
        host.add("refused-1", Kind.VIDEO, "r1")
        // This load succeeds and logs nothing, so the following ad.loadAds(1) meets a loaded
        // placement.
        load("refused-1")
        ad.loadAds(1)
        // With no active network info, loading the never-added refused-2 ends in the last code.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        load("refused-2")
        assertEquals(listOf(1, 1, 1, 1, 5, 121, 3), codes())
    }

    @Test
    fun cachedCampaignsAreReusedLocallyAndByOtherPlacements() {
        host.add("reuse-a", Kind.VIDEO, "u1")
        host.add("reuse-b", Kind.VIDEO, "u1")
        start()
        val a = load("reuse-a")
        // After a is marked shown, each later load still asks /campaigns once. Campaign u1 is
        // already cached, so its video is fetched only once. Both placements then share the same
        // file, each with its own impression id.
        a.setShown(true)
        val asked = host.hits("/campaigns")
        load("reuse-a")
        val b = load("reuse-b")
        assertEquals(asked + 2, host.hits("/campaigns"))
        assertEquals(1, host.hits("/files/u1/video.mp4"))
        assertTrue(a.loaded && b.isAvailable)
        assertEquals(a.videoUri, b.videoUri)
        assertNotEquals(a.impressionId, b.impressionId)
    }

    @Test
    fun aCacheNameLeavingItsFolderIsNeverCached() {
        // A cache name with ".." would place the folder beside the video dir; the load must refuse
        // it, create no escape folder there and never request the video.
        host.add("escape-1", Kind.VIDEO, "e1").cacheName = "../escape"
        start()
        val ad = load("escape-1")
        assertFalse(ad.isAvailable)
        assertFalse(File(Utils.getVideoDir().parentFile, "escape").exists())
        assertEquals(0, host.hits("/files/e1/video.mp4"))
    }

    @Test
    fun aFailedDownloadIsTriedThreeTimesWithoutRefetchThenTheAlarmComesSooner() {
        host.add("fail-1", Kind.VIDEO, "x1")
        start()
        val asked = host.hits("/campaigns")
        // failFiles makes the host fail file requests; it is reset in finally so a timeout in
        // drain cannot leave it on for later tests.
        host.failFiles = true
        val ad = try { load("fail-1") } finally { host.failFiles = false }
        assertFalse(ad.isAvailable || ad.loaded || ad.loading)
        // Three requests for the same file but only one /campaigns request: the retries reuse the
        // campaign already fetched.
        assertEquals(3, host.hits("/files/x1/video.mp4"))
        assertEquals(asked + 1, host.hits("/campaigns"))
        // After the failure the next alarm is one minute away instead of thirty.
        assertEquals(60_000L, alarmIn())
    }

    @Test
    fun theVideoScreenPlaysTheCachedVideoThenShowsItsPage() {
        host.add("screen-v", Kind.VIDEO, "sv")
        start()
        val ad = load("screen-v")
        // Every media source reports 3000 ms, so the progress view's max becomes 3000 and three
        // seconds of looper time reach the end.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) }
        val intent = Intent(app, CampaignVideoActivity::class.java).putExtra(CampaignVideoActivity.EXTRA_PLACEMENT, "screen-v")
        val activity = Robolectric.buildActivity(CampaignVideoActivity::class.java, intent).setup().get()
        val holder = shadowOf(activity.findViewById<SurfaceView>(ResourceIds.video)).fakeSurfaceHolder
        // The shadow's surface holder never fires its callbacks by itself; calling surfaceCreated
        // on each is what starts playback.
        holder.callbacks.forEach { it.surfaceCreated(holder) }
        assertTrue(activity.mediaPlayer.isPlaying)
        assertEquals(DataSource.toDataSource(app, ad.videoUri), shadowOf(activity.mediaPlayer).dataSource)
        assertEquals(3000f, activity.progressView.maxProgress)
        assertTrue(ad.shown)
        // Idling the main looper for the full three seconds runs the video to its end; the screen
        // then reports playbackState 5 and shows its end card.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals(5, activity.playbackState)
        assertEquals(View.VISIBLE, activity.endCard.visibility)
    }

    @Test
    fun thePlayableScreenShowsThePageAndCountsDown() {
        host.add("screen-p", Kind.ZIP, "sp")
        start()
        val ad = load("screen-p")
        // The playable screen reads the same EXTRA_PLACEMENT key as the video screen.
        val intent = Intent(app, CampaignPlayableActivity::class.java).putExtra(CampaignVideoActivity.EXTRA_PLACEMENT, "screen-p")
        val activity = Robolectric.buildActivity(CampaignPlayableActivity::class.java, intent).setup().get()
        val page = activity.findViewById<WebView>(ResourceIds.simpleWebView)
        assertEquals(ad.html, shadowOf(page).lastLoadedUrl)
        // WebChromeClient progress runs 0 to 100, so 60 means a partly loaded page. After it, each
        // pass checks that label and bar both show the same second, 5 down to 1, before one more
        // second of looper time passes.
        shadowOf(page).webChromeClient!!.onProgressChanged(page, 60)
        for (seconds in 5 downTo 1) {
            ShadowLooper.idleMainLooper()
            assertEquals("$seconds/$seconds", "${activity.secondsText.text}/${activity.progressBar.progress}")
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        }
        // Five seconds later the count is hidden, the close button shows, the ad is marked shown
        // and a click finishes the activity.
        assertTrue(ad.shown)
        assertEquals(View.GONE, activity.secondsText.visibility)
        assertEquals(View.VISIBLE, activity.close.visibility)
        activity.close.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun closingAShownScreenMakesTheNextCachedCampaignCurrent() {
        host.add("next-p", Kind.ZIP, "n1")
        // Two campaigns on one placement: n1 is loaded and shown first, n2 is loaded while n1's
        // screen is still open.
        host.add("next-p", Kind.ZIP, "n2")
        start()
        val ad = load("next-p")
        val intent = Intent(app, CampaignPlayableActivity::class.java).putExtra(CampaignVideoActivity.EXTRA_PLACEMENT, "next-p")
        val screen = Robolectric.buildActivity(CampaignPlayableActivity::class.java, intent).setup()
        val page = screen.get().findViewById<WebView>(ResourceIds.simpleWebView)
        shadowOf(page).webChromeClient!!.onProgressChanged(page, 60)
        val shown = ad.impressionId
        // Loading again caches n2 while n1 is on screen; only closing and destroying the screen
        // moves the placement to n2, with a new impression id and n2's page.
        load("next-p")
        screen.get().close.performClick()
        screen.destroy()
        assertNotEquals(shown, ad.impressionId)
        assertTrue(ad.html.endsWith("/c-n2/index.html"))
    }

    @Test
    fun offerWallUrlCarriesTheIdsAndTheUserIdStays() {
        start()
        // The id is read after the first init so the second start can be shown to keep it.
        val userId = SdkCore.deviceInfo.userId
        // The offer wall address carries the app id and this user id as query values, with
        // google_aid left empty.
        assertEquals("http://127.0.0.1:8097/androidwidget/?appid=app-7&userid=$userId&google_aid=&locale=US",
            OfferWallAd.forAppId("app-7").url)
        start()
        assertEquals(userId, SdkCore.deviceInfo.userId)
    }
}
