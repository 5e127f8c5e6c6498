/*
 * onCreate either finishes at once or inflates the layout, starts loading the page and then
 * installs a client that checks each later navigation by scheme. Market links leave the WebView,
 * and every other URL stays in it.
 */
package net.mirinix.android.screens;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.winning.rewards.R;

import java.util.Objects;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the page given by the "website_address" intent extra in a WebView. <br>
 * "market" links are handed to the store app, or opened on the web if it is missing.
 */
public class WebViewActivity extends AppCompatActivity {

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final String websiteURL = getIntent().getStringExtra("website_address");

        // Finishing before setContentView shows nothing for an absent or empty extra, and the
        // return keeps the rest of onCreate from running.
        if (websiteURL == null || websiteURL.isEmpty()) {
            finish();
            return;
        }

        setContentView(R.layout.activity_webview);

        final WebView webView = findViewById(R.id.nyc_poi_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // This plain client is replaced a few lines below, so the market handling comes only from
        // the second client.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(websiteURL);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                // Objects.equals accepts a null scheme, so a URL without one takes the false
                // branch.
                if (Objects.equals(Uri.parse(url).getScheme(), "market")) {
                    try {
                        final Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        ((Activity) view.getContext()).startActivity(intent);
                        return true;
                    } catch (final ActivityNotFoundException e) {
                        // Couldn't launch the market but website can be loaded
                        // instead.
                        // Retrieve original URL.
                        final Uri uri = Uri.parse(url);
                        // The host becomes the path segment and the query follows the '?': host
                        // details with query id=x gives an address ending in apps/details?id=x.
                        view.loadUrl("http://play.google.com/store/apps/" + uri.getHost() + "?" + uri.getQuery());
                        return true;
                    }
                } else {
                    // False lets the WebView load the URL itself.
                    return false;
                }
            }
        });

    }

}
