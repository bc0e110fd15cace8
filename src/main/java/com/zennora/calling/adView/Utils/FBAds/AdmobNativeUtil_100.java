/*
 * Reads an id from AdsAccountProvider.getNativeAds1 and passes it, the target layout and the
 * fallback text view to AdmobNative.loadNativeAd_100, along with a NativeAdCallback built on the
 * same context and views.
 */
package com.zennora.calling.adView.Utils.FBAds;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvezo.adssdk.AdsAccountProvider;
import com.zennora.calling.adView.AdmobNative;
import com.zennora.calling.adView.NativeAdCallback;

public class AdmobNativeUtil_100 {

    public static void loadAdmobNativeAd(Context context, RelativeLayout adLayout, TextView noAdsTxt){
        // A new provider is built on every call.
        String nativeId = new AdsAccountProvider(context).getNativeAds1();

        AdmobNative.loadNativeAd_100(
                context,
                nativeId,
                adLayout,
                noAdsTxt,
                new NativeAdCallback(
                        context,
                        adLayout,
                        noAdsTxt,
                        3));
    }
}
