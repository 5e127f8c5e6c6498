/*
 * Runnable, posted to the UI thread, that shows the activity's offer list and hides its message
 * view.
 */
package kiwi.wall;

import android.view.View;

public class ShowContentTask implements Runnable {
    public final OffersActivity activity;

    public ShowContentTask(OffersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.recyclerView.setVisibility(View.VISIBLE);
        activity.errorView.setVisibility(View.GONE);
    }
}
