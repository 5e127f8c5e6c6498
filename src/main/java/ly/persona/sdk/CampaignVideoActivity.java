/*
 * Video ad screen: onCreate loads the end card's page into a WebView and hands a
 * VideoSurfaceCallback to the SurfaceView; the public fields and the onPlaybackStarted and
 * onFirstPlay hooks are reachable from outside the class. While playing, progressTick redraws the
 * time left every 200 ms; onPause and onResume pause and restart the player; completion swaps the
 * video for the end card; a playback error reports a PersonaError and closes the screen.
 */
package ly.persona.sdk;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.webkit.WebView;

import ad.campaign.CampaignAd;
import ad.campaign.VideoSurfaceCallback;
import com.winning.rewards.R;
import ly.persona.sdk.model.PersonaError;

/**
 * Plays the cached video of the placement named by EXTRA_PLACEMENT, then shows its page as the end
 * card. playbackState: 3 playing, 4 paused, 5 finished.
 */
public class CampaignVideoActivity extends Activity {
    public static final String EXTRA_PLACEMENT = "placementId";

    public SurfaceHolder surfaceHolder;
    public MediaPlayer mediaPlayer;
    public int playbackState;
    public int playbackPosition;
    public ProgressView progressView;
    public View videoContainer;
    public WebView endCard;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public final MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            // Leaving state 3 also ends the progressTick loop at its next run.
            playbackState = 5;
            videoContainer.setVisibility(View.GONE);
            endCard.setVisibility(View.VISIBLE);
        }
    };

    public final MediaPlayer.OnErrorListener errorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            // what, the player's error kind, goes into the message; extra is dropped.
            getAd().onError(new PersonaError(2, "video playback failed: " + what));
            finish();
            // Returning true marks the error handled, so the player does not also call the
            // completion listener.
            return true;
        }
    };

    public final MediaPlayer.OnVideoSizeChangedListener videoSizeListener = new MediaPlayer.OnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
            // Sizes the surface's buffer to the video's pixel size, each time the player reports a
            // change.
            surfaceHolder.setFixedSize(width, height);
        }
    };

    // Shows the time left while the video plays.
    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            if (playbackState == 3) {
                // Fills by time left: with a maximum of 30,000 and position 12,000, progress is
                // 18,000 and the bar is 60% full.
                progressView.setProgress(progressView.getMaxProgress() - mediaPlayer.getCurrentPosition());
                // Reposts itself while playing; once playbackState leaves 3 the loop stops.
                handler.postDelayed(this, 200);
            }
        }
    };

    public CampaignAd getAd() {
        return CampaignAd.forPlacement(getIntent().getStringExtra(EXTRA_PLACEMENT));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_campaign_video);
        this.videoContainer = findViewById(R.id.media_player_layout);
        this.progressView = findViewById(R.id.progressView);
        this.endCard = findViewById(R.id.post_play_card);
        // Loaded now, from markup with no base URL, so the end card is ready when playback
        // completes.
        this.endCard.loadDataWithBaseURL(null, getAd().getHtml(), "text/html", "utf-8", null);
        SurfaceView surface = findViewById(R.id.video);
        // The surface exists only once its holder reports it created, so work that needs it is
        // left to this callback.
        surface.getHolder().addCallback(new VideoSurfaceCallback(this));
    }

    public void onPlaybackStarted() {
        this.handler.post(this.progressTick);
    }

    // The first play of the video is the ad's impression.
    public void onFirstPlay() {
        getAd().setShown(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only a player paused by onPause, state 4, restarts; a finished one in state 5 stays
        // finished.
        if (this.mediaPlayer != null && this.playbackState == 4) {
            this.mediaPlayer.start();
            this.playbackState = 3;
            onPlaybackStarted();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (this.mediaPlayer != null && this.playbackState == 3) {
            this.playbackPosition = this.mediaPlayer.getCurrentPosition();
            this.mediaPlayer.pause();
            this.playbackState = 4;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending ticks are dropped first so none reads the player after it is released.
        this.handler.removeCallbacks(this.progressTick);
        if (this.mediaPlayer != null) {
            this.mediaPlayer.release();
        }
        if (isFinishing()) {
            // Only on finishing; a recreation such as on rotation keeps the shown entry.
            getAd().cache.removeShown();
        }
    }
}
