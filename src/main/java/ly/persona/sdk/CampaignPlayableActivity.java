/*
 * Playable ad screen: onCreate binds the views, builds the countdown and gives the WebView a
 * ProgressWatcher whose onHalfway marks the ad shown and starts the countdown. Countdown then
 * writes into the activity's public view fields. getAd looks the ad up again from the intent extra
 * on each call, and finishing the activity removes the shown entry from the ad's cache.
 */
package ly.persona.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import ad.campaign.CampaignAd;
import app.task.CountDownTimer;
import app.task.ProgressWatcher;
import com.winning.rewards.R;

/**
 * Shows the cached playable page of the placement named by CampaignVideoActivity.EXTRA_PLACEMENT. Once the page is half
 * loaded, the ad counts as shown and a countdown runs (secondsText the seconds left, progressBar the bar); at its end
 * the close button appears.
 */
public class CampaignPlayableActivity extends Activity {
    public static final int SECONDS = 5;

    public TextView secondsText;
    public ProgressBar progressBar;
    public View close;

    public CampaignAd getAd() {
        // A missing extra passes null as the placement to forPlacement.
        return CampaignAd.forPlacement(getIntent().getStringExtra(CampaignVideoActivity.EXTRA_PLACEMENT));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_campaign_playable);
        this.secondsText = findViewById(R.id.time);
        this.progressBar = findViewById(R.id.progressBar);
        this.close = findViewById(R.id.btnClose);
        this.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Made before the WebView client so onHalfway can capture it; final lets the anonymous
        // class use it.
        final Countdown timer = new Countdown(this);
        WebView page = findViewById(R.id.simpleWebView);
        page.getSettings().setJavaScriptEnabled(true);
        // File access lets the WebView open a file-scheme URL if getHtml returns one.
        page.getSettings().setAllowFileAccess(true);
        page.setWebChromeClient(new ProgressWatcher() {
            @Override
            public void onHalfway() {
                getAd().setShown(true);
                timer.start();
            }
        });
        page.loadUrl(getAd().getHtml());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // isFinishing is false when the activity is only recreated, such as on rotation, so the
        // shown entry then survives.
        if (isFinishing()) {
            getAd().cache.removeShown();
        }
    }

    /**
     * The playable screen's countdown of SECONDS. CountDownTimer's ticks show the seconds left in
     * activity.secondsText and activity.progressBar; the end puts the close button in place of the
     * seconds.
     */
    public static final class Countdown extends CountDownTimer {
        public final CampaignPlayableActivity activity;

        public Countdown(CampaignPlayableActivity activity) {
            this.activity = activity;
            // SECONDS of 5 gives a 5,000 ms countdown.
            this.millisInFuture = SECONDS * 1000L;
        }

        @Override
        public void onFinish() {
            this.activity.secondsText.setVisibility(View.GONE);
            // The bar is emptied as the close button replaces the seconds.
            this.activity.progressBar.setProgress(0);
            this.activity.close.setVisibility(View.VISIBLE);
        }
    }
}
