// Stand-in for Google Mobile Ads' RewardedVideoAd (see MobileAds): loadAd loads at once, show plays
// the ad to its end at once and uses it up.
package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
    private boolean loaded;

    /** The app hands no listener; nothing is reported. */
    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {}

    public void loadAd(String adUnitId, AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
    }
}
