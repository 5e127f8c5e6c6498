package ly.persona.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import ad.campaign.CampaignAd;
import app.task.ProgressWatcher;
import com.winning.rewards.R;

/**
 * Shows the cached playable page of the placement named by CampaignVideoActivity.EXTRA_PLACEMENT. Once the page is half
 * loaded, the ad counts as shown and a countdown runs (g the seconds left, h the bar); at its end
 * the close button appears.
 */
public class CampaignPlayableActivity extends Activity {
    public static final int SECONDS = 5;

    public TextView g;
    public ProgressBar h;
    public View close;

    public CampaignAd getAd() {
        return CampaignAd.forPlacement(getIntent().getStringExtra(CampaignVideoActivity.EXTRA_PLACEMENT));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_campaign_playable);
        this.g = findViewById(R.id.time);
        this.h = findViewById(R.id.progressBar);
        this.close = findViewById(R.id.btnClose);
        this.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        final CampaignPlayableActivity$d timer = new CampaignPlayableActivity$d(this);
        WebView page = findViewById(R.id.simpleWebView);
        page.getSettings().setJavaScriptEnabled(true);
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
        if (isFinishing()) {
            getAd().cache.removeShown();
        }
    }
}
