/*
 * Loads a native ad through AdmobNative.loadNativeAd_300 with the first native unit id. It passes
 * a NativeAdCallback of kind 2, so a failure falls back to NativeUtilsFb through
 * showNativeFallback.
 */
package com.zennora.calling.adView.Utils;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.renvezo.adssdk.AdsAccountProvider;
import com.zennora.calling.adView.AdmobNative;
import com.zennora.calling.adView.NativeAdCallback;
import com.zennora.calling.adView.Utils.FBAds.NativeUtilsFb;

public class AdmobNativeUtil_300 {

    /**
     * Called by NativeAdCallback for kind 2; it only delegates to the NativeUtilsFb loader.
     */
    public static void showNativeFallback(Context context, RelativeLayout layout, View view) {
        loadNativeFallback(context, layout, view);
    }

    private static void loadNativeFallback(Context context, RelativeLayout layout, View view) {
        NativeUtilsFb.loadNativeAd(context, layout, view);
    }

    public static void loadNative(Context context, RelativeLayout layout, View view) {
        AdsAccountProvider accountProvider = new AdsAccountProvider(context);
        // With kind 2, a successful load renders as an app-install ad and a failure goes to
        // showNativeFallback.
        AdmobNative.loadNativeAd_300(context, accountProvider.getNativeAds1(), layout, view,new NativeAdCallback(context, layout, view, 2));

    }


}
