// Stand-in for an ad request SDK that no registry serves, whose names are kept shortened as the
// app imports them: the callback told the answer to an ad request.
package q.k.k;

import android.content.Intent;

public interface d {
    /** An ad is available: start this intent to show it. */
    void a(Intent intent);

    /** No ad is available. */
    void a(q.k.d.b noAd);

    /** The request failed. */
    void a(e error);
}
