// Stand-in for the Vungle SDK, which no registry serves: its play callback, under the shortened
// name the app imports.
package q.s.a;

import com.vungle.warren.error.VungleException;

public interface s_2 {
    /** The ad started. */
    void a(String placementId);

    /** The ad ended. */
    void a(String placementId, boolean completed, boolean clicked);

    /** The ad could not play. */
    void a(String placementId, VungleException throwable);
}
