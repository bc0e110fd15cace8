/*
 * Shows app-open ads when the app process comes back to the foreground, and also offers a one-shot
 * load-and-show for the splash screen. The constructor registers the instance for per-activity
 * callbacks, which keep currentActivity pointing at the latest started or resumed activity. It
 * also registers the instance as a process lifecycle observer, so onStart runs on each
 * process-level ON_START. loadAd caches one ad in appOpenAd, and onStart shows it on
 * currentActivity when allowed. The dismiss and show-failure callbacks clear the cache and start a
 * new load, so an ad is ready for the next return. isShowingAd is static, so every instance shares
 * it.
 */
package com.zennora.calling.adView;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.renvezo.adssdk.AdsAccountProvider;
import com.renvezo.adssdk.RenveZoAds;
import com.zennora.calling.adView.Utils.AdGlob;
import com.zennora.calling.wifiCalling.dashboard.AdCallbackListener;
import com.zennora.calling.wifiCalling.dashboard.SplashScreen;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * Cached ad; null means none is ready, and loadAd returns early while it is non-null.
     */
    public AppOpenAd appOpenAd = null;
    /**
     * Set true only once an ad reports it is on screen, and cleared on dismiss, on show failure or
     * on load failure; onStart will not show another ad while it is true.
     */
    public static boolean isShowingAd = false;
    public final AdsAccountProvider accountProvider;

    public final Application application;
    /**
     * Latest activity to start or resume; onStart shows the cached ad on it. It is set to null
     * whenever any activity is destroyed.
     */
    public Activity currentActivity;

    /**
     * Counts consecutive load failures; it is reset to 0 on a successful load or once the retry
     * limit is reached.
     */
    public int retryCount = 0;


    public AppOpenManager(Application application) {
        this.application = application;
        accountProvider = new AdsAccountProvider(application);
        this.application.registerActivityLifecycleCallbacks(this);

        // Observing ProcessLifecycleOwner means ON_START arrives when the app as a whole comes to
        // the foreground, not on every switch between activities.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Loads an ad for the splash screen and shows it as soon as it loads, without touching the
     * cached appOpenAd. listener.onAdComplete is called once the ad is dismissed, fails to show or
     * fails to load, so the splash can move on in each case; a successful show by itself does not
     * call it.
     */
    public static void loadAndShow(SplashScreen splashScreen, AdCallbackListener listener) {

        AdsAccountProvider accountProvider = new AdsAccountProvider(splashScreen);
        AdRequest request = new AdRequest.Builder().build();

        AppOpenAd.load(splashScreen, accountProvider.getOpenAds(), request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                super.onAdLoaded(ad);
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {

                        listener.onAdComplete();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Log.e("AppOpenManager", "onAdFailedToShowFullScreenContent: Failed");
                        listener.onAdComplete();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.e("AppOpenManager", "onAdShowedFullScreenContent: Show");

                    }
                });
                // Shown on the splash activity passed in, not on currentActivity.
                ad.show(splashScreen);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                Log.e("AppOpenManager", "onAdFailedToLoad: Failed");
                listener.onAdComplete();
            }
        });
    }



    public final void loadAd() {

        if (appOpenAd != null) {
            return;
        }

        AdRequest request = new AdRequest.Builder().build();
        String id = accountProvider.getOpenAds();

        // Loads with the Application as context, so the load is not tied to any one activity.
        AppOpenAd.load(application, id, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {

                super.onAdLoaded(ad);
                retryCount = 0;
                appOpenAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                appOpenAd = null;
                // Clearing isShowingAd here keeps a failed load from leaving onStart blocked.
                isShowingAd = false;

                Log.d("AppOpenManager", "error in loading");

                // Retries at once on failure: retryCount goes 0 to 1 to 2 to 3, so the first
                // attempt plus three retries make four loads at most. Then it resets to 0 so a
                // later call starts afresh.
                if (retryCount != 3) {
                    retryCount++;
                    loadAd();
                } else {
                    retryCount = 0;
                }
            }
        });

    }

    /**
     * Runs on process ON_START, dispatched through AppOpenManager_LifecycleAdapter.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {

        // Skipped while the splash screen is in front, since that screen shows its own ad through
        // loadAndShow.
        if (!(currentActivity instanceof SplashScreen)) {
            // AdGlob.isAdShowing is shared with other ad code; while it is true this method does
            // nothing, not even a reload.
            if (!AdGlob.isAdShowing) {

                if (!isShowingAd && appOpenAd != null) {
                    Log.d("AppOpenManager", "Will show ad.");

                    appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Drop the shown ad so a fresh one gets loaded.
                            appOpenAd = null;
                            isShowingAd = false;
                            loadAd();
                        }


                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            appOpenAd = null;
                            isShowingAd = false;
                            loadAd();

                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            isShowingAd = true;
                        }
                    });

                    appOpenAd.show(currentActivity);

                } else {
                    // Reached when no ad is cached or one is already showing; loadAd only starts a
                    // load in the first case, because it returns early when an ad is cached.
                    Log.d("AppOpenManager", "Can not show ad.");
                    loadAd();
                }
            }

        }
        Log.d("AppOpenManager", "onStart");
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // Only shows a short toast when RenveZoAds reports no connection; activity creation
        // carries on regardless.
        if (!RenveZoAds.isConnectingToInternet(activity)) {
            Toast.makeText(activity, "Internet Connection Error", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        currentActivity = activity;
        // RenveZoAds.isClicked is reset on every resume.
        RenveZoAds.isClicked = false;
    }

    @Override
    public final void onActivityPaused(Activity activity) {

    }

    @Override
    public final void onActivityStopped(Activity activity) {

    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public final void onActivityDestroyed(Activity activity) {

        currentActivity = null;
    }


    public interface OnShowAdCompleteListener {
        void onAdComplete();
    }
}
