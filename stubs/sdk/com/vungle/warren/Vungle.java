// Stand-in for the Vungle SDK, which no registry serves: init, load and play finish at once.
// A test sets initError, noFill or playError to get the error answer instead.
package com.vungle.warren;

import android.content.Context;
import com.vungle.warren.error.VungleException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import q.s.a.o_2;
import q.s.a.q_2;
import q.s.a.s_2;

public final class Vungle {
    /** Setting: the placement ids the app's Vungle account is taken to have. */
    public static List<String> placements = Collections.singletonList("DEFAULT-0000000");

    /** Set only by a test: init, load or play then reports an error. */
    public static boolean initError;
    public static boolean noFill;
    public static boolean playError;

    // Vungle error codes used here: NO_SERVE, UNKNOWN_ERROR, AD_UNABLE_TO_PLAY.
    private static final int NO_SERVE = 1;
    private static final int UNKNOWN_ERROR = 2;
    private static final int AD_UNABLE_TO_PLAY = 10;

    private static List<String> valid = Collections.emptyList();
    private static final Set<String> loaded = new HashSet<>();

    private Vungle() {}

    public static void init(String appId, Context context, o_2 callback) {
        if (initError) {
            valid = Collections.emptyList();
            callback.a(new VungleException(UNKNOWN_ERROR));
            return;
        }
        // appId and context are ignored and the placements come from the static list, while the
        // real SDK gets them from the account's settings on Vungle's servers.
        valid = new ArrayList<>(placements);
        callback.onSuccess();
    }

    /** The placements remembered by the last successful init; empty before it. */
    public static Collection<String> getValidPlacements() {
        return Collections.unmodifiableList(valid);
    }

    public static void loadAd(String placementId, q_2 callback) {
        if (noFill) {
            callback.a(placementId, new VungleException(NO_SERVE));
            return;
        }
        loaded.add(placementId);
        callback.b(placementId);
    }

    public static boolean canPlayAd(String placementId) {
        return loaded.contains(placementId);
    }

    /** Plays a loaded ad to its end at once; the ad is used up. An ad not loaded is an error. */
    public static void playAd(String placementId, Object adConfig, s_2 callback) {
        // adConfig is ignored here, unlike in the real SDK.
        if (playError || !loaded.remove(placementId)) {
            callback.a(placementId, new VungleException(AD_UNABLE_TO_PLAY));
            return;
        }
        callback.a(placementId);
        callback.a(placementId, true, false);
    }
}
