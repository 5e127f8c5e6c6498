/*
 * Checks the two web screens. GameActivity loads the URL of its game item. WebViewActivity loads
 * its website_address extra or finishes without one, and its WebViewClient sends market links to a
 * store app when one resolves, or else to the store's web page. ShadowWebView only records the
 * last URL, so no page is fetched.
 */
package net.mirinix.android.screens

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.webkit.WebView
import app.res.ids.ResourceIds
import net.mirinix.android.data.models.entertainment.GameTaskItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebPagesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val storePage = "http://127.0.0.1:8089/games/store.html"

    /**
     * A null address is passed through as an extra, which gives the case where the screen must
     * finish.
     */
    private fun webPage(address: String?) =
        Robolectric.buildActivity(WebViewActivity::class.java, Intent(app, WebViewActivity::class.java).putExtra("website_address", address)).setup().get()

    @Test
    fun webGameShowsItsPage() {
        val url = "http://127.0.0.1:8089/games/bubble-pop.html"
        val intent = Intent(app, GameActivity::class.java).putExtra("extra.game.item", GameTaskItem(1, "Bubble Pop", url, 0.5f))
        val activity = Robolectric.buildActivity(GameActivity::class.java, intent).setup().get()
        assertEquals(url, shadowOf(activity.findViewById<WebView>(ResourceIds.webView)).lastLoadedUrl)
    }

    @Test
    fun webPageShowsTheAddressAndClosesWithoutOne() {
        val activity = webPage(storePage)
        assertEquals(storePage, shadowOf(activity.findViewById<WebView>(ResourceIds.nyc_poi_webview)).lastLoadedUrl)
        assertTrue(webPage(null).isFinishing)
    }

    @Test
    fun marketLinkGoesToTheStoreAppOrFallsBackToTheStoresWebPage() {
        // Makes startActivity throw when no activity resolves an intent, so at first the market
        // link has no store app to go to.
        shadowOf(app).checkActivities(true)
        val activity = webPage(storePage)
        val webView = activity.findViewById<WebView>(ResourceIds.nyc_poi_webview)
        val client = shadowOf(webView).webViewClient
        val link = "market://details?id=com.example.bubblepop"

        // The link is overridden, and with no store app the client loads the store's http web page
        // in the same WebView instead.
        assertTrue(client.shouldOverrideUrlLoading(webView, link))
        assertEquals("http://play.google.com/store/apps/details?id=com.example.bubblepop", shadowOf(webView).lastLoadedUrl)
        // A plain http link is not overridden, so the WebView loads it itself.
        assertFalse(client.shouldOverrideUrlLoading(webView, "http://127.0.0.1:8089/games/stack-tower.html"))

        // Once a store activity takes VIEW intents of the market scheme in the default category,
        // the same link resolves and is started unchanged.
        val store = ComponentName("com.android.vending", "com.android.vending.AssetBrowserActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(store)
        shadowOf(app.packageManager).addIntentFilterForActivity(store, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("market")
        })
        assertTrue(client.shouldOverrideUrlLoading(webView, link))
        assertEquals(link, shadowOf(activity).nextStartedActivity.dataString)
    }
}
