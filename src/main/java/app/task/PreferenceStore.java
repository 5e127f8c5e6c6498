/*
 * Opens a private SharedPreferences file by name from the given Context and keeps both for callers
 * to use directly.
 */
package app.task;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceStore {

    public Context context;
    public SharedPreferences preferences;

    public PreferenceStore(Context context, String name) {
        this.context = context;
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
