// Stand-in for the Vungle SDK, which no registry serves: its load callback, under the shortened
// name the app imports.
package q.s.a;

import com.vungle.warren.error.VungleException;

public interface q_2 {
    /** The ad for this placement is loaded. */
    void b(String placementId);

    /** Loading failed. */
    void a(String placementId, VungleException throwable);
}
