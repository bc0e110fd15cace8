/*
 * Loads an AdMob anchored adaptive banner sized to the screen width and adds it to a caller's
 * layout only after it has loaded. show builds the AdView, sets its size from getAdSize and its
 * unit id, attaches a listener and then sends the request. On failure the container is left
 * untouched and the optional BannerListener is told.
 */
package com.zennora.calling.adView;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.zennora.calling.adView.listener.BannerListener;

public class AdmobBanner {
    /**
     * The context must be an Activity, because the cast is needed to reach its WindowManager; any
     * other context throws ClassCastException.
     */
    private static AdSize getAdSize(Context context) {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to dp by truncation; for example, 1080 px at density 2.75 gives 392.7,
        // which becomes 392 dp.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }

    public static void show(Context context, final String adKey, final RelativeLayout container, final BannerListener bannerListener) {
        final AdView adView = new AdView(context);
        adView.setAdSize(getAdSize(context));
        adView.setAdUnitId(adKey);
        AdListener adListener = new AdListener() {

            @Override
            public final void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // The listener is optional; a null value just skips the failure report.
                if (bannerListener != null) {
                    bannerListener.onAdFailed();
                }
            }

            @Override
            public final void onAdLoaded() {
                super.onAdLoaded();

                // Clears the earlier banner so that calling show again on the same container
                // replaces the ad instead of stacking a second one.
                if (container.getChildCount() > 0) {
                    container.removeAllViews();
                }

                container.addView(adView);
            }
        };
        // The listener is attached before loadAd so that no load result is missed.
        adView.setAdListener(adListener);


        // Create an ad request.
        adView.loadAd(new AdRequest.Builder().build());
    }
}
