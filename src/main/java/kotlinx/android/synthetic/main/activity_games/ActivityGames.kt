package kotlinx.android.synthetic.main.activity_games

// Written by hand: replaces the accessor the Kotlin Android Extensions plugin would generate for activity_games.xml.
val android.app.Activity.webView: android.webkit.WebView get() = findViewById(com.winning.rewards.R.id.webView)
