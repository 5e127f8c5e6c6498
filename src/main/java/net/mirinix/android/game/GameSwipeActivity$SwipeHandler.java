package net.mirinix.android.game;

import app.swipe.SwipeTouchListener;

/**
 * The swipe listener GameSwipeActivity hands to SwipeTouchListener, which casts to it and reaches
 * the activity through this$0.
 */
public final class GameSwipeActivity$SwipeHandler implements SwipeTouchListener.SwipeListener {
    public final GameSwipeActivity this$0;

    public GameSwipeActivity$SwipeHandler(GameSwipeActivity activity) {
        this.this$0 = activity;
    }
}
