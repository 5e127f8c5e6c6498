/*
 * Keeps the context and one private preferences file in static fields; init must run before any
 * getter, since until then preferences is null.
 */
package k.a.a.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preference store, set up by App at start.
 */
public final class PreferenceStore {
    public static Context context;
    public static SharedPreferences preferences;

    public static void init(Context context) {
        PreferenceStore.context = context;
        preferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
    }

    /**
     * Upward swipes of the swipe game counted today.
     */
    public static int getSwipeTimes() {
        // Returns 0 when the key was never written.
        return preferences.getInt("game_swipe_times", 0);
    }
}
