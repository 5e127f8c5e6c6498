/*
 * Thin wrappers over android.util.Log; info always logs under the PersonaSdk tag, while the others
 * take the caller's tag.
 */
package ad.campaign;

import android.util.Log;

public final class AppLog {
    private static final String TAG = "PersonaSdk";

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void error(String tag, Throwable t) {
        // String.valueOf writes a null message as the text "null".
        Log.e(tag, String.valueOf(t.getMessage()), t);
    }
}
