// Stand-in for the Vungle SDK, which no registry serves: its init callback, under the shortened
// name the app imports.
package q.s.a;

import com.vungle.warren.error.VungleException;

public interface o_2 {
    void onSuccess();

    /** Init failed. */
    void a(VungleException throwable);

    /** An auto-cached ad is available for this placement. */
    void a(String placementId);
}
