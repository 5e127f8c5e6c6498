// Stand-in for Google Mobile Ads' RewardedVideoAdListener (see MobileAds): only its type is used,
// as the app hands no listener.
package com.google.android.gms.ads.reward;

public interface RewardedVideoAdListener {}
