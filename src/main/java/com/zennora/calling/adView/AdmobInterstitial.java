/*
 * Shows AdMob interstitials through one ad cached in the shared static slot
 * AdGlob.mInterstitialAd. The constructor preloads into that slot when AdGlob.isTimeFinish is set.
 * A successful preload starts a 60-second timer that empties the slot, and a failed preload
 * retries at once. showAd puts up a dimmed loading dialog, then either shows the cached ad or
 * loads one on demand and shows it as soon as it arrives. If that on-demand load fails, the work
 * passes to InterstitialUtilsFb. The full-screen callbacks update AdGlob.isAdShowing, dismiss the
 * dialog and report to the stored listener.
 */
package com.zennora.calling.adView;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.zennora.calling.R;
import com.zennora.calling.adView.Utils.AdGlob;
import com.zennora.calling.adView.Utils.FBAds.InterstitialUtilsFb;
import com.zennora.calling.adView.listener.InterstitialListener;

public class AdmobInterstitial {
    /**
     * The same Runnable object must be used for postDelayed and removeCallbacks, or cancelling
     * would not match the posted timer.
     */
    Runnable runnable = AdmobInterstitial::clearInterstitialAd;
    Context context;
    public InterstitialListener listener;
    private String adId = "";
    /**
     * The no-argument Handler binds to the Looper of the thread that creates this object, so
     * construct it on a thread that has one.
     */
    Handler handler = new Handler();

    /**
     * Kept in a field so the asynchronous ad callbacks can dismiss the loading dialog; each showAd
     * call replaces it.
     */
    Dialog adsDialog = null;

    public AdmobInterstitial(Context context, String adId) {

        this.context = context;
        this.adId = adId;
        if (AdGlob.isTimeFinish) {
            loadOnDismiss(context);
        }

    }

    public static void clearInterstitialAd() {
        clearAdIfPresent();
    }

    /**
     * Empties the shared slot, so the next showAd takes the on-demand load path instead of showing
     * a stale preloaded ad.
     */
    private static void clearAdIfPresent() {
        if (AdGlob.mInterstitialAd != null)
            AdGlob.mInterstitialAd = null;
    }

    /**
     * Runs runnable once, 60 seconds (60000 ms) after a preload succeeds, unless cancelAdClear
     * cancels it first when an ad shows.
     */
    public void scheduleAdClear() {
        handler.postDelayed(runnable, 60000L);
    }

    public void cancelAdClear() {
        // Removes every pending post of the clear timer, including extra ones left by repeated
        // preloads.
        handler.removeCallbacks(runnable);
    }

    public void showAd(Context context, InterstitialListener adsCloseListener) {

        // The dialog is not cancelable, so the user cannot dismiss it while the ad loads; only the
        // ad callbacks or the fallback close it.
        Dialog loadingDialog = new Dialog(context);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        loadingDialog.setCancelable(false);
        loadingDialog.getWindow().setDimAmount(0.7f);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setContentView(R.layout.ads_progress_dialog);
        try {
            // The context must be an Activity. The dialog is skipped for a finishing Activity, and
            // any show error is printed while the ad flow continues anyway.
            if (!((Activity) context).isFinishing()) {
                loadingDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        adsDialog = loadingDialog;
        // A second showAd on the same instance overwrites this listener and dialog, so callbacks
        // from an earlier call report to the newest ones.
        listener = adsCloseListener;


        if (AdGlob.mInterstitialAd != null) {
            AdGlob.mInterstitialAd.show((Activity) context);
            AdGlob.mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public final void onAdDismissedFullScreenContent() {

                    AdGlob.isAdShowing = false;
                    // Emptying the slot after dismissal means the cached ad is never shown twice.
                    AdGlob.mInterstitialAd = null;
                    if (adsDialog != null && adsDialog.isShowing()) {
                        adsDialog.dismiss();
                    }
                    if (listener != null) {
                        listener.onAdClosed();
                    }


                }

                @Override
                public final void onAdFailedToShowFullScreenContent(AdError adError) {

                    AdGlob.isAdShowing = false;
                    AdGlob.mInterstitialAd = null;
                    if (adsDialog != null && adsDialog.isShowing()) {
                        adsDialog.dismiss();
                    }
                    if (listener != null) {
                        listener.onAdFailed();
                    }

                }

                @Override
                public final void onAdShowedFullScreenContent() {

                    AdGlob.isAdShowing = true;

                    if (adsDialog != null && adsDialog.isShowing()) {
                        adsDialog.dismiss();
                    }
                    // Once the ad is on screen the slot no longer holds a preload, so the pending
                    // 60-second clear is cancelled.
                    AdGlob.mInterstitialAd = null;
                    cancelAdClear();


                }
            });

        } else {
            // On-demand path: the loading dialog stays up until the loaded ad shows or fails.
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(context, adId, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public final void onAdLoaded(InterstitialAd interstitialAd) {
                    super.onAdLoaded(interstitialAd);
                    AdGlob.mInterstitialAd = interstitialAd;
                    AdGlob.mInterstitialAd.show((Activity) context);
                    AdGlob.mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public final void onAdDismissedFullScreenContent() {

                            // Unlike the cached path, the slot is not cleared here, because
                            // onAdShowedFullScreenContent already set it to null.
                            AdGlob.isAdShowing = false;
                            if (adsDialog != null && adsDialog.isShowing()) {
                                adsDialog.dismiss();
                            }
                            if (listener != null) {
                                listener.onAdClosed();
                            }

                        }

                        @Override
                        public final void onAdFailedToShowFullScreenContent(AdError adError) {

                            AdGlob.isAdShowing = false;
                            AdGlob.mInterstitialAd = null;
                            if (adsDialog != null && adsDialog.isShowing()) {
                                adsDialog.dismiss();
                            }
                            if (listener != null) {
                                listener.onAdFailed();
                            }

                        }

                        @Override
                        public final void onAdShowedFullScreenContent() {

                            AdGlob.isAdShowing = true;

                            if (adsDialog != null && adsDialog.isShowing()) {
                                adsDialog.dismiss();
                            }
                            AdGlob.mInterstitialAd = null;
                            cancelAdClear();


                        }
                    });
                }

                @Override
                public final void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    AdGlob.isAdShowing = false;
                    AdGlob.mInterstitialAd = null;
                    // Hands the listener and the still-open loading dialog to InterstitialUtilsFb
                    // instead of reporting failure here.
                    InterstitialUtilsFb.showInterstitialAd(context, listener, adsDialog);

                }
            });
        }
    }

    public void loadOnDismiss(Context context) {
        // Does nothing when the slot already holds an ad, so building several instances does not
        // start extra loads.
        if (AdGlob.mInterstitialAd == null) {
            AdRequest adRequest = new AdRequest.Builder().build();

            InterstitialAd.load(context, adId, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public final void onAdLoaded(InterstitialAd interstitialAd) {
                    super.onAdLoaded(interstitialAd);
                    AdGlob.mInterstitialAd = interstitialAd;
                    scheduleAdClear();

                }

                @Override
                public final void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    AdGlob.mInterstitialAd = null;
                    // Each failure starts another load right away with no delay, and this stops
                    // only when a load succeeds or the slot has been filled.
                    loadOnDismiss(context);

                }
            });
        }
    }

}
