// Stand-in for Google Mobile Ads 19.0.1 (com.google.android.gms:play-services-ads): the served SDK
// starts under Robolectric but never loads an ad there (it needs Google Play services and Google's
// ad servers). Here a rewarded video loads at once and plays at once when shown.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.reward.RewardedVideoAd;

public final class MobileAds {
    private static RewardedVideoAd rewardedVideoAd;

    private MobileAds() {}

    /** Like the real SDK, one rewarded video ad for the app. */
    public static synchronized RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        if (rewardedVideoAd == null) {
            rewardedVideoAd = new RewardedVideoAd();
        }
        return rewardedVideoAd;
    }
}
