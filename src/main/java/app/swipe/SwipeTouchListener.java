/*
 * Turns vertical swipes on a view into game progress and moves a hint image along with the finger.
 * On ACTION_DOWN the hint is shown, each ACTION_MOVE lifts it 32 pixels, and ACTION_UP or
 * ACTION_CANCEL hides it and puts it back near the bottom. An upward release also bumps a stored
 * swipe counter, may show a rewarded ad, and updates the score and speed held on the
 * GameSwipeActivity reached through the listener.
 */
package app.swipe;

import android.app.Activity;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.Locale;

import k.a.a.util.PreferenceStore;
import net.mirinix.android.game.GameSwipeActivity;

public class SwipeTouchListener implements View.OnTouchListener {
    /**
     * Both static views are shared by every instance and must be set before the first touch, since
     * every branch uses hintView and the reset steps read anchorView's id.
     */
    public static ImageView anchorView;
    public static ImageView hintView;
    public View contentView;
    public float downX;
    public float downY;
    /**
     * Must be a GameSwipeActivity.SwipeHandler by the time an upward swipe ends, because the
     * ACTION_UP branch casts it to that type.
     */
    public SwipeListener listener;
    public float upX;
    public float upY;

    @Override
    public boolean onTouch(View view, MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                hintView.setVisibility(View.VISIBLE);
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                upX = event.getX();
                upY = event.getY();
                float deltaX = upX - downX;
                float deltaY = upY - downY;

                SwipeTouchListener.Direction direction;
                // When both distances are equal the swipe counts as vertical, so a tap with no
                // movement gives deltaY 0, fails downY > upY and becomes BOTTOM.
                if (Math.abs(deltaX) > Math.abs(deltaY)) {
                    if (downX < upX) {
                        direction = SwipeTouchListener.Direction.RIGHT;
                    } else {
                        direction = SwipeTouchListener.Direction.LEFT;
                    }
                } else {
                    // Screen y grows downward, so a smaller end y means the finger moved up.
                    if (downY > upY) {
                        direction = SwipeTouchListener.Direction.TOP;
                    } else {
                        direction = SwipeTouchListener.Direction.BOTTOM;
                    }
                }
                // only an upward swipe has an action
                if (direction == SwipeTouchListener.Direction.TOP) {
                    GameSwipeActivity.SwipeHandler handler = (GameSwipeActivity.SwipeHandler) listener;
                    // Once the stored count reaches 999, endGame runs on each later upward swipe,
                    // and the count still goes up after it.
                    if (PreferenceStore.getSwipeTimes() >= 999) {
                        GameSwipeActivity.endGame(handler.activity);
                    }
                    int swipeTimes = PreferenceStore.getSwipeTimes() + 1;
                    PreferenceStore.preferences.edit().putInt("game_swipe_times", swipeTimes).apply();
                    // a rewarded video ad every 50 swipes
                    if (PreferenceStore.getSwipeTimes() % 50 == 0) {
                        if (handler.activity.rewardedVideoAd.isLoaded()) {
                            handler.activity.rewardedVideoAd.show();
                        }
                    }
                    GameSwipeActivity activity = handler.activity;
                    if (activity.gameOver) {
                        activity.setResult(Activity.RESULT_CANCELED);
                    } else {
                        // A score of zero marks the first scoring swipe, which starts the speed
                        // clock.
                        if (activity.score == 0.0F) {
                            activity.startTime = System.currentTimeMillis();
                        }
                        activity.score += 0.01F;
                        activity.setResult(Activity.RESULT_OK, activity.resultIntent.putExtra("game_score", activity.score));
                        // Elapsed milliseconds are divided by 1000L as integers, so whole seconds
                        // are dropped: a score of 0.05 after 2500 ms gives 0.05 / 2 = 0.025. Under
                        // one second the divisor is 0 and the float result is infinite.
                        float speed = activity.score / ((System.currentTimeMillis() - activity.startTime) / 1000L);
                        // Turns that infinite first-second speed into 0 so it cannot become the
                        // maximum.
                        if (speed == Double.POSITIVE_INFINITY) {
                            speed = 0.0F;
                        }
                        if (activity.maxSpeed < speed) {
                            activity.maxSpeed = speed;
                        }
                        // Locale.ITALY writes a comma as the decimal mark, so a score of 0.05
                        // shows as "0,05 $".
                        activity.scoreText.setText(String.format(Locale.ITALY, "%.2f", Float.valueOf(activity.score)).concat(" $"));
                        activity.speedText.setText(String.format(Locale.ITALY, "%.2f", Float.valueOf(speed)));
                        activity.maxSpeedText.setText(String.format(Locale.ITALY, "%.2f", Float.valueOf(activity.maxSpeed)));
                    }
                }
                // Copies the hint's current margins and sets the bottom margin to 40 dp, converted
                // to pixels with the system display metrics.
                ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(hintView.getLayoutParams());
                marginLayoutParams.setMargins(marginLayoutParams.leftMargin, marginLayoutParams.topMargin, marginLayoutParams.rightMargin, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40.0F, Resources.getSystem().getDisplayMetrics()));
                final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(marginLayoutParams);
                // Pins the hint to the bottom at the anchor's left edge.
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                layoutParams.addRule(RelativeLayout.ALIGN_LEFT, anchorView.getId());
                hintView.setLayoutParams(layoutParams);
                hintView.setVisibility(View.GONE);
                // Animates the hint's y to the screen height minus 320 dp.
                hintView.animate().y(Resources.getSystem().getDisplayMetrics().heightPixels - (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 320.0F, Resources.getSystem().getDisplayMetrics())).start();
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture resets the hint the same way as a release, but never counts
                // a swipe.
                ViewGroup.MarginLayoutParams marginLayoutParams2 = new ViewGroup.MarginLayoutParams(hintView.getLayoutParams());
                marginLayoutParams2.setMargins(marginLayoutParams2.leftMargin, marginLayoutParams2.topMargin, marginLayoutParams2.rightMargin, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40.0F, Resources.getSystem().getDisplayMetrics()));
                final RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(marginLayoutParams2);
                layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                layoutParams2.addRule(RelativeLayout.ALIGN_LEFT, anchorView.getId());
                hintView.setLayoutParams(layoutParams2);
                hintView.setVisibility(View.GONE);
                hintView.animate().y(Resources.getSystem().getDisplayMetrics().heightPixels - (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 320.0F, Resources.getSystem().getDisplayMetrics())).start();
                break;
            case MotionEvent.ACTION_MOVE:
                // With zero duration the hint jumps 32 pixels up on every move event, however far
                // the finger actually moved.
                hintView.animate().y(hintView.getY() - 32.0F).setDuration(0).start();
                break;
        }

        // Returning false lets the view's own touch handling run too. Later events of the gesture
        // reach this listener only if that handling consumes ACTION_DOWN.
        return false;
    }

    public interface SwipeListener {
    }

    public enum Direction {
        TOP, RIGHT, BOTTOM, LEFT
    }
}
