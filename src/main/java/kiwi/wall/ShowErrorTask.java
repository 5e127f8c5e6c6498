/*
 * Runnable, posted to the UI thread, that hides the offer list and shows the given string resource
 * in the activity's message view, replacing any earlier message.
 */
package kiwi.wall;

import android.view.View;

public class ShowErrorTask implements Runnable {
    public final OffersActivity activity;
    public final int messageRes;

    public ShowErrorTask(OffersActivity activity, int messageRes) {
        this.activity = activity;
        this.messageRes = messageRes;
    }

    @Override
    public void run() {
        activity.recyclerView.setVisibility(View.GONE);
        activity.errorView.setVisibility(View.VISIBLE);
        activity.errorView.setText(messageRes);
    }
}
