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

import app.core.common.color.ColorUtils;
import app.swipe.SwipeTouchListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.winning.rewards.R;

import java.util.Locale;

import k.a.a.util.DialogHelper;
import k.a.a.util.PreferenceStore;

import p.b.k.j;

import x.b.a.b;

import y.a.a;

public class GameSwipeActivity extends Activity {

    public RewardedVideoAd        rewardedVideoAd;

    public TextView               moneyView;
    public TextView               record1View;
    public TextView               record2View;
    public ImageView              animationView;
    public ImageView              startButtonView;

    public boolean                limitExceeded = false;

    public float                  touchStartX   = 0;
    public float                  touchStartY   = 0;
    public long                   timestamp;
    public Intent                 launchIntent;


    public static void showLimitOverDialog(final GameSwipeActivity activity) {
        final String message = activity.getString(R.string.games_limit_over);

        final View inflatedLayout =
                LayoutInflater.from(activity).inflate(R.layout.dialog_simple_info, null, false);
        final j alertDialog =
                new DialogHelper(activity, inflatedLayout)
                        .show("");

        try {

            final TextView messageView = alertDialog.findViewById(R.id.tv_info_simple_dialog_text);
            final Button okButton = alertDialog.findViewById(R.id.btn_info_simple_dialog_ok);

            messageView.setText(message);
            okButton.setOnClickListener((View v) -> {
                activity.finish();
                alertDialog.cancel();
            });
        } catch (NullPointerException e) {
            a.d.a(e);
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_game);

        {
            String gamesSwipe = PreferenceStore.prefs.getString("game_swipe_date", "");

            if (!(gamesSwipe != null ? gamesSwipe : "").equals((new b()).a("yyyy-MM-dd", Locale.US))) {
                PreferenceStore.prefs.edit().putInt("game_swipe_times", 0).apply();
                final String currentDate = (new b()).a("yyyy-MM-dd", Locale.US);
                PreferenceStore.prefs.edit().putString("game_swipe_date", currentDate).apply();
            } else {
                final int swipeTimes = PreferenceStore.instance.swipeTimes();
                if (swipeTimes > 1000) {
                    this.limitExceeded = true;
                }
            }
        }

        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(ColorUtils.context);
        rewardedVideoAd.setRewardedVideoAdListener(null);
        rewardedVideoAd.loadAd(getString(R.string.google_ad_video_id), new AdRequest.Builder().build());

        moneyView = findViewById(R.id.money);
        record1View = findViewById(R.id.record1);
        record2View = findViewById(R.id.record2);
        animationView = findViewById(R.id.animation);
        startButtonView = findViewById(io.presage.R.id.start);

        this.launchIntent = new Intent();

        final RelativeLayout content = findViewById(R.id.swipe);
        final SwipeTouchListener.SwipeListener swipeListener = new SwipeTouchListener.SwipeListener() {
        };

        final SwipeTouchListener touchListener = new SwipeTouchListener();
        touchListener.listener = swipeListener;
        touchListener.contentView = content;
        SwipeTouchListener.hintView = animationView;
        SwipeTouchListener.anchorView = startButtonView;
        content.setOnTouchListener(touchListener);

    }

    @Override
    public void onResume() {
        super.onResume();

        rewardedVideoAd.loadAd(
                getString(R.string.google_ad_video_id),
                new AdRequest.Builder().build()
        );
    }

}
