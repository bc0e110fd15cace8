/*
 * Static flags shared by the ad classes: isTimeFinish gates interstitial display and isAdShowing
 * holds back app-open ads.
 */
package com.zennora.calling.adView.Utils;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class AdGlob {
    public static InterstitialAd mInterstitialAd;
    public static boolean isAdShowing = false;

    /**
     * Starts true so the first interstitial may show; AdmobInterstitialAdUtil clears it after each
     * ad, and InterstitialDismissRunnable sets it back.
     */
    public static boolean isTimeFinish = true;
}
