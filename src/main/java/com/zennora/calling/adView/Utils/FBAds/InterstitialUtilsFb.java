/*
 * Loads an interstitial from the com.facebook.ads SDK and shows it as soon as it loads, so each
 * call is one network load followed by display. The optional dialog is dismissed when the ad
 * appears or fails, and AdGlob flags track whether an ad is on screen. On close or error a
 * TimeFinishTask is posted to run after getAdsTime seconds, and then the caller's
 * InterstitialListener is told the outcome.
 */
package com.zennora.calling.adView.Utils.FBAds;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.renvezo.adssdk.AdsAccountProvider;
import com.zennora.calling.adView.Utils.AdGlob;
import com.zennora.calling.adView.listener.InterstitialListener;

public class InterstitialUtilsFb {
    public static void showInterstitialAd(Context context, InterstitialListener interstitialListener, Dialog dialog){
        AdsAccountProvider adsAccountProvider = new AdsAccountProvider(context);
        String interstitialId = adsAccountProvider.getFbInterAds();

        InterstitialAd interstitialAd = new InterstitialAd(context, interstitialId);

        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // The dialog may be null, and it is only dismissed if it is still visible.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                AdGlob.isAdShowing = true;
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Shared state is reset before the listener is notified, so code run from
                // onAdClosed sees no ad showing.
                AdGlob.isAdShowing = false;
                AdGlob.mInterstitialAd = null;
                interstitialAd.destroy();
                // The delay is seconds scaled to milliseconds: a getAdsTime of 30 gives 30000 ms
                // before AdGlob.isTimeFinish becomes true. The L suffix makes the product a long.
                new Handler().postDelayed(new TimeFinishTask(1), adsAccountProvider.getAdsTime() * 1000L);
                interstitialListener.onAdClosed();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("INTER_FB-->", "Interstitial ad failed to load: " + adError.getErrorMessage());
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                AdGlob.isAdShowing = false;
                AdGlob.mInterstitialAd = null;
                interstitialAd.destroy();
                new Handler().postDelayed(new TimeFinishTask(0), adsAccountProvider.getAdsTime() * 1000L);
                interstitialListener.onAdFailed();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.e("INTER_FB-->", "Interstitial ad success to load: ");
                // The ad is shown right after it loads, and no loaded ad is kept for later.
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };

        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }
}
