// Stand-in for the Appodeal SDK, which no registry serves: a rewarded video loads at once, plays
// at once when shown, and the next one then loads. A test sets noFill to make every load fail.
package com.appodeal.ads;

import android.app.Activity;

public final class Appodeal {
    public static final int REWARDED_VIDEO = 128;

    /** Set only by a test: every load then fails. */
    public static boolean noFill;

    private static RewardedVideoCallbacks callbacks;
    private static boolean loaded;
    private static boolean caching;

    private Appodeal() {}

    /** Like the real SDK with its default auto-cache on, starts loading the given ad types. */
    public static void initialize(Activity activity, String appKey, int adTypes) {
        // appKey is ignored here, while the real SDK needs it to identify the app.
        cache(activity, adTypes);
    }

    public static void setRewardedVideoCallbacks(RewardedVideoCallbacks rewardedVideoCallbacks) {
        callbacks = rewardedVideoCallbacks;
    }

    /**
     * Loads at once and reports it. A cache call made from inside that report (a retry after a
     * failed load) is taken as the load already under way and does nothing.
     */
    public static void cache(Activity activity, int adTypes) {
        if ((adTypes & REWARDED_VIDEO) == 0 || caching) {
            return;
        }
        caching = true;
        try {
            loaded = !noFill;
            if (callbacks != null) {
                if (loaded) {
                    callbacks.onRewardedVideoLoaded(false);
                } else {
                    callbacks.onRewardedVideoFailedToLoad();
                }
            }
        } finally {
            caching = false;
        }
    }

    public static boolean isLoaded(int adTypes) {
        return (adTypes & REWARDED_VIDEO) != 0 && loaded;
    }

    /** Plays a loaded ad to its end at once; the ad is used up and, as auto-cache does, the next loads. */
    public static boolean show(Activity activity, int adTypes) {
        if (!isLoaded(adTypes)) {
            if (callbacks != null) {
                callbacks.onRewardedVideoShowFailed();
            }
            return false;
        }
        loaded = false;
        if (callbacks != null) {
            callbacks.onRewardedVideoShown();
            // The reward is always 1 coins here, whatever the placement is set to give; the real
            // SDK reports the reward configured for it.
            callbacks.onRewardedVideoFinished(1, "coins");
            callbacks.onRewardedVideoClosed(true);
        }
        cache(activity, adTypes);
        return true;
    }
}
