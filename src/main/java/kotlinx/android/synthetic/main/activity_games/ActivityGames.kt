package kotlinx.android.synthetic.main.activity_games

// The webView accessor of activity_games.xml that the Kotlin Android Extensions plugin generates; no Maven build runs that plugin.
val android.app.Activity.webView: android.webkit.WebView get() = findViewById(com.winning.rewards.R.id.webView)
