// Stand-in for an ad request SDK that no registry serves, whose names are kept shortened as the
// app imports them: requests an ad and answers at once, normally with an Intent for AdActivity.
// A test sets mode to get the other answers.
package q.k;

import android.content.Context;
import android.content.Intent;
import q.k.k.d;

public final class a {
    /** Set only by a test: 0 an ad, 1 no ad, 2 a request error. */
    public static int mode;

    private a() {}

    public static void a(Context context, d callback) {
        if (mode == 1) {
            callback.a(new q.k.d.b());
        } else if (mode == 2) {
            callback.a(new q.k.k.e());
        } else {
            callback.a(new Intent(context, AdActivity.class));
        }
    }
}
