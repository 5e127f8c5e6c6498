/*
 * Shows a game's web page in a WebView. initViews reads the GameTaskItem passed under
 * "extra.game.item", enables JavaScript and loads the item's url.
 */
package net.mirinix.android.screens

import android.annotation.SuppressLint
import android.os.Parcelable
import android.webkit.WebView
import android.webkit.WebViewClient
import com.winning.rewards.R
import kotlinx.android.synthetic.main.activity_games.*
import k.a.a.mvp.ViewPresenter
import k.a.a.mvp.activity.BaseActivity
import k.a.a.mvp.contract.Presenter
import net.mirinix.android.data.models.entertainment.GameTaskItem

class GameActivity : BaseActivity() {

    override fun createPresenter(): Presenter<*> {
        return ViewPresenter(this)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initViews() {
        // If the extra is absent, the cast of null to GameTaskItem throws, so callers must always
        // supply it.
        val item = intent.getParcelableExtra<Parcelable>("extra.game.item") as GameTaskItem
        webView.settings.javaScriptEnabled = true
        webView.isFocusableInTouchMode = false

        // Loading every clicked link in the same view keeps navigation inside this activity
        // instead of handing it to a browser.
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }
        }
        webView.loadUrl(item.url)
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_games
    }

}
