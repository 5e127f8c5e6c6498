/*
 * Connects the video activity's surface lifecycle to its MediaPlayer. When a surface appears it
 * either reports a missing video, creates and starts a player, shows the end card, or reattaches
 * listeners to an existing player, depending on the activity's playbackState and player. Later
 * surface changes rebind or detach the player's display.
 */
package ad.campaign;

import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.View;

import ly.persona.sdk.CampaignVideoActivity;
import ly.persona.sdk.model.PersonaError;

public class VideoSurfaceCallback implements SurfaceHolder.Callback {
    public final CampaignVideoActivity activity;

    public VideoSurfaceCallback(CampaignVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            AppLog.info("surfaceCreated");
            this.activity.surfaceHolder = holder;
            // getVideoUri is null when the ad is unavailable or has no cache name; the error is
            // reported and the activity closed.
            if (this.activity.getAd().getVideoUri() == null) {
                this.activity.getAd().onError(new PersonaError(2, "video file is missed"));
                this.activity.finish();
            } else if (this.activity.playbackState != 4 || this.activity.mediaPlayer == null) {
                // A new player is created only when none exists and the state is not 5; state 5
                // shows the end card instead.
                if (this.activity.playbackState != 5) {
                    if (this.activity.mediaPlayer == null) {
                        // MediaPlayer.create returns null when it cannot prepare the file, and
                        // then nothing further happens here.
                        this.activity.mediaPlayer = MediaPlayer.create(this.activity, this.activity.getAd().getVideoUri(), this.activity.surfaceHolder);
                        if (this.activity.mediaPlayer != null) {
                            this.activity.mediaPlayer.setOnErrorListener(this.activity.errorListener);
                            this.activity.mediaPlayer.setOnVideoSizeChangedListener(this.activity.videoSizeListener);
                            AppLog.info("media player " + this.activity.mediaPlayer);
                            this.activity.mediaPlayer.setOnCompletionListener(this.activity.completionListener);
                            this.activity.mediaPlayer.start();
                            // Playback starts, then jumps to playbackPosition, so a nonzero saved
                            // position resumes from there.
                            this.activity.mediaPlayer.seekTo(this.activity.playbackPosition);
                            if (this.activity.getAd().isNotCached()) {
                                // When the ad is not cached the progress maximum is 5; otherwise
                                // it is the duration in milliseconds.
                                this.activity.progressView.setMaxProgress(5.0f);
                            } else {
                                this.activity.progressView.setMaxProgress(this.activity.mediaPlayer.getDuration());
                            }
                            this.activity.progressView.setProgress(this.activity.progressView.getMaxProgress());
                            this.activity.playbackState = 3;
                            this.activity.onPlaybackStarted();
                            // onFirstPlay fires only when starting from position 0.
                            if (this.activity.playbackPosition == 0) {
                                this.activity.onFirstPlay();
                            }
                        }
                    }
                } else {
                    this.activity.videoContainer.setVisibility(View.GONE);
                    this.activity.endCard.setVisibility(View.VISIBLE);
                }
            } else {
                // With state 4 and a live player only the listeners and screen-on flag are
                // restored; the display is rebound in surfaceChanged.
                this.activity.mediaPlayer.setOnCompletionListener(this.activity.completionListener);
                this.activity.mediaPlayer.setOnErrorListener(this.activity.errorListener);
                this.activity.mediaPlayer.setScreenOnWhilePlaying(true);
            }
        } catch (Throwable t) {
            this.activity.getAd().onError(new PersonaError(2, t));
            this.activity.finish();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        this.activity.surfaceHolder = holder;
        if (this.activity.mediaPlayer != null) {
            // Rebinds the existing player to the new holder.
            this.activity.mediaPlayer.setDisplay(holder);
        }
        AppLog.info("surfaceChanged!");
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (this.activity.mediaPlayer != null) {
            // Detaches the display but keeps the player, so surfaceCreated can reuse it.
            this.activity.mediaPlayer.setDisplay(null);
        }
        AppLog.info("surfaceDestroyed");
    }
}
