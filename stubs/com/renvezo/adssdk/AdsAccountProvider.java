// Stand-in for the renvezo ads SDK's AdsAccountProvider: the ad unit ids (made-up test ids) and
// the time between interstitials, in seconds.
package com.renvezo.adssdk;

import android.content.Context;

public class AdsAccountProvider {
    public AdsAccountProvider(Context context) {
    }

    public String getBannerAds1() {
        return "ca-app-pub-0000000000000000/1000000001";
    }

    public String getInterAds1() {
        return "ca-app-pub-0000000000000000/1000000002";
    }

    public String getNativeAds1() {
        return "ca-app-pub-0000000000000000/1000000003";
    }

    public String getOpenAds() {
        return "ca-app-pub-0000000000000000/1000000004";
    }

    public String getFbBannerAds() {
        return "000000000000000_1000000005";
    }

    public String getFbInterAds() {
        return "000000000000000_1000000006";
    }

    public int getAdsTime() {
        return 30;
    }
}
