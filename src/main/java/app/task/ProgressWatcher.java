/*
 * Watches WebView load progress and calls onHalfway() once, the first time progress goes above 50,
 * and still passes every update on to the base client.
 */
package app.task;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class ProgressWatcher extends WebChromeClient
{
    public boolean progressReached = false;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Progress of exactly 50 does not count, and this class never clears progressReached, so
        // later loads don't fire again.
        if (newProgress>50 && !progressReached)
        {
            progressReached =  true;
            onHalfway();
        }
        super.onProgressChanged(view, newProgress);
    }

    public void onHalfway(){};
}
