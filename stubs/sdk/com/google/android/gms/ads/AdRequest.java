// Stand-in for Google Mobile Ads' AdRequest (see MobileAds): a request with nothing in it.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {}

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
