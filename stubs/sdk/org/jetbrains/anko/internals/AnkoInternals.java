// Stand-in for Anko (org.jetbrains.anko), which no registry serves: starts an activity with the
// given pairs as its extras.
package org.jetbrains.anko.internals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.core.os.BundleKt;
import kotlin.Pair;

public final class AnkoInternals {
    private AnkoInternals() {}

    public static void internalStartActivity(Context ctx, Class<? extends Activity> activity,
            Pair<String, ?>[] params) {
        ctx.startActivity(new Intent(ctx, activity).putExtras(BundleKt.bundleOf(params)));
    }
}
