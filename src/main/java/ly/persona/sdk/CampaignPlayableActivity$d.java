package ly.persona.sdk;

import android.view.View;

import app.task.CountDownTimer;

/**
 * The playable screen's countdown of CampaignPlayableActivity.SECONDS. CountDownTimer's ticks show
 * the seconds left in this$0.g and this$0.h; the end puts the close button in place of the seconds.
 */
public final class CampaignPlayableActivity$d extends CountDownTimer {
    public final CampaignPlayableActivity this$0;

    public CampaignPlayableActivity$d(CampaignPlayableActivity activity) {
        this.this$0 = activity;
        this.millisInFuture = CampaignPlayableActivity.SECONDS * 1000L;
    }

    @Override
    public void onFinish() {
        this.this$0.g.setVisibility(View.GONE);
        this.this$0.h.setProgress(0);
        this.this$0.close.setVisibility(View.VISIBLE);
    }
}
