/*
 * Shows an interstitial when the shared cooldown allows it, and tells a Callback whether the
 * caller should wait. After an ad closes or fails, AdGlob.isTimeFinish is cleared and an
 * InterstitialDismissRunnable is posted to run getAdsTime() seconds later. That runnable sets the
 * flag again and asks AdmobInterstitial to load. Until then, every request reports back at once
 * without showing an ad.
 */
package com.zennora.calling.adView.Utils;

import android.content.Context;
import android.os.Handler;

import com.renvezo.adssdk.AdsAccountProvider;
import com.zennora.calling.adView.AdmobInterstitial;
import com.zennora.calling.adView.listener.InterstitialListener;

public class AdmobInterstitialAdUtil {
    AdsAccountProvider accountProvider;
    AdmobInterstitial admobInterstitial;
    Context context;

    public AdmobInterstitialAdUtil(Context context) {
        this.context = context;
        accountProvider = new AdsAccountProvider(context);
        // The AdmobInterstitial is built once here with the first interstitial unit id, and is
        // reused for every show and reload.
        admobInterstitial = new AdmobInterstitial(context, accountProvider.getInterAds1());
    }


    /**
     * The callback gets isWait as false only after an ad was shown and closed. It gets true when
     * the ad failed, while the cooldown is active, or when there is no ad helper.
     */
    private void showInterstitialAds(Callback callback) {
        if (AdGlob.isTimeFinish) {
            if (admobInterstitial != null) {
                admobInterstitial.showAd(context, new InterstitialListener() {
                    
                    
                    
                    @Override
                    public void onAdClosed() {
                        // Cleared before the delay is posted, so requests made during the delay
                        // skip the ad.
                        AdGlob.isTimeFinish = false;
                        // getAdsTime() is in seconds and is turned into milliseconds, so 30
                        // becomes 30000 ms; the 1000L keeps the product a long.
                        new Handler().postDelayed(new InterstitialDismissRunnable(AdmobInterstitialAdUtil.this, 0), accountProvider.getAdsTime() * 1000L);
                        if (callback != null) {
                            callback.onResult(false);
                        }

                    }
                    

                    @Override
                    public void onAdFailed() {
                        AdGlob.isTimeFinish = false;
                        // Same cooldown as after a close; kind 1 only tags the runnable, whose run
                        // does the same as for kind 0.
                        new Handler().postDelayed(new InterstitialDismissRunnable(AdmobInterstitialAdUtil.this, 1), accountProvider.getAdsTime() * 1000L);
                        if (callback != null) {
                            callback.onResult(true);
                        }

                    }
                });
            } else {
                if (callback != null) {
                    callback.onResult(true);
                }

            }
        } else {
            if (callback != null) {
                callback.onResult(true);
            }

        }
    }

    

    /**
     * Public entry point; it passes the result through unchanged and skips the call when callback
     * is null.
     */
    public void showInterstitial(Callback callback) {
        showInterstitialAds(result -> {
            if (callback != null) {
                callback.onResult(result);
            }
        });
    }

    

    public interface Callback {
        void onResult(boolean isWait);
    }
}
