// Stand-in for Audience Network's AdOptionsView: a plain, empty LinearLayout.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class AdOptionsView extends LinearLayout {
    /**
     * nativeAd and nativeAdLayout are ignored, so no AdChoices icon appears, unlike the real view.
     */
    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
    }
}
