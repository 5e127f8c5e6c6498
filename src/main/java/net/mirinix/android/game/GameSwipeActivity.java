/*
 * Runs a swipe game screen with a per-day swipe limit kept in shared preferences, and preloads a
 * rewarded video ad. onCreate first resets the stored counter when the stored day is not today, or
 * marks the game over when today's count is past the limit. It then finds the views and hands
 * them, with a SwipeHandler, to a SwipeTouchListener on the swipe layout. SwipeHandler holds only
 * a back-reference, so all game state stays in this activity's public fields. endGame sets the
 * over flag and shows a dialog whose OK button closes the screen.
 */
package net.mirinix.android.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.util.ColorUtilsKt;
import app.swipe.SwipeTouchListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.winning.rewards.R;

import androidx.appcompat.app.AlertDialog;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import k.a.a.util.DialogHelper;
import k.a.a.util.PreferenceStore;



import timber.log.Timber;

public class GameSwipeActivity extends Activity {

    public RewardedVideoAd        rewardedVideoAd;

    public TextView               scoreText;
    public TextView               speedText;
    public TextView               maxSpeedText;
    public ImageView              animationView;
    public ImageView              startButtonView;

    /**
     * Set true by endGame or by onCreate when the stored count is past 1000; nothing here sets it
     * back to false, so it lasts for the life of this instance.
     */
    public boolean                gameOver      = false;

    public float                  touchStartX   = 0;
    public float                  touchStartY   = 0;
    public float                  score;
    public float                  maxSpeed;
    public long                   startTime;
    public Intent                 resultIntent;


    /**
     * The swipe listener this activity hands to SwipeTouchListener, which casts to it and reaches
     * the activity through its activity field.
     */
    public static final class SwipeHandler implements SwipeTouchListener.SwipeListener {
        /**
         * Fixed at construction; onCreate makes one handler per activity instance, so it always
         * points to the activity that built the touch listener.
         */
        public final GameSwipeActivity activity;

        public SwipeHandler(GameSwipeActivity activity) {
            this.activity = activity;
        }
    }

    /** Called on the day's 1000th swipe: the game is over and the limit dialog shows. */
    public static void endGame(final GameSwipeActivity activity) {
        // The flag is set before the dialog opens, so anything reading gameOver sees the ended
        // state while the dialog is still up.
        activity.gameOver = true;
        showLimitOverDialog(activity);
    }

    public static void showLimitOverDialog(final GameSwipeActivity activity) {
        final String message = activity.getString(R.string.games_limit_over);

        final View inflatedLayout =
                LayoutInflater.from(activity).inflate(R.layout.dialog_simple_info, null, false);
        final AlertDialog alertDialog =
                new DialogHelper(activity, inflatedLayout)
                        .show("");

        try {

            // The views are looked up through the dialog after it is shown; if either lookup gives
            // null, the NullPointerException from the lines below is caught and only logged, and
            // the dialog stays up with neither the message nor the OK handler.
            final TextView messageView = alertDialog.findViewById(R.id.tv_info_simple_dialog_text);
            final Button okButton = alertDialog.findViewById(R.id.btn_info_simple_dialog_ok);

            messageView.setText(message);
            okButton.setOnClickListener((View v) -> {
                // OK closes the game screen itself, then cancels the dialog.
                activity.finish();
                alertDialog.cancel();
            });
        } catch (NullPointerException e) {
            Timber.d(e);
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_game);

        {
            // game_swipe_date holds the last day seen and game_swipe_times the count for that day;
            // when the date key is absent, the default never equals a formatted date, so a first
            // run takes the reset branch.
            String gamesSwipe = PreferenceStore.preferences.getString("game_swipe_date", "");

            // A null stored value is treated like the default, and Locale.US keeps the formatted
            // digits the same whatever the device locale, so stored and fresh strings compare
            // alike.
            if (!(gamesSwipe != null ? gamesSwipe : "").equals(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()))) {
                // On a new day the count goes to 0 before today's date is written, each edit
                // applied on its own, and gameOver stays false.
                PreferenceStore.preferences.edit().putInt("game_swipe_times", 0).apply();
                final String currentDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
                PreferenceStore.preferences.edit().putString("game_swipe_date", currentDate).apply();
            } else {
                final int swipeTimes = PreferenceStore.getSwipeTimes();
                // Strictly greater: a stored count of exactly 1000 still lets the game start.
                if (swipeTimes > 1000) {
                    this.gameOver = true;
                }
            }
        }

        // With a null listener set, no load or reward callbacks reach this class.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(ColorUtilsKt.getAppContext());
        rewardedVideoAd.setRewardedVideoAdListener(null);
        rewardedVideoAd.loadAd(getString(R.string.google_ad_video_id), new AdRequest.Builder().build());

        scoreText = findViewById(R.id.money);
        speedText = findViewById(R.id.record1);
        maxSpeedText = findViewById(R.id.record2);
        animationView = findViewById(R.id.animation);
        startButtonView = findViewById(io.presage.R.id.start);

        this.resultIntent = new Intent();

        final RelativeLayout content = findViewById(R.id.swipe);
        final SwipeTouchListener.SwipeListener swipeListener = new SwipeHandler(this);

        final SwipeTouchListener touchListener = new SwipeTouchListener();
        // listener and contentView belong to this instance, but hintView and anchorView are
        // static, so every SwipeTouchListener shares them until another assignment replaces them.
        touchListener.listener = swipeListener;
        touchListener.contentView = content;
        SwipeTouchListener.hintView = animationView;
        SwipeTouchListener.anchorView = startButtonView;
        content.setOnTouchListener(touchListener);

    }

    @Override
    public void onResume() {
        super.onResume();

        // onResume also runs right after onCreate, so a fresh start asks for the ad twice.
        rewardedVideoAd.loadAd(
                getString(R.string.google_ad_video_id),
                new AdRequest.Builder().build()
        );
    }

}
