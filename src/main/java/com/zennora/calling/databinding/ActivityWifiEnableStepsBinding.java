/*
 * Holds the Wi-Fi enable steps screen's views as final public fields, filled once by the
 * constructor, with getRoot returning the LinearLayout root.
 */
package com.zennora.calling.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding of activity_wifi_enable_steps; WifiEnableStepsActivity looks the views up itself.
 */
public final class ActivityWifiEnableStepsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivBack;
    public final ImageView ivModelImage;
    public final RelativeLayout rlBanner;
    /**
     * viewStep5 and viewStep6 are plain View, so only View methods are available on them without a
     * cast.
     */
    public final View viewStep5;
    public final View viewStep6;
    /**
     * Typed as LottieAnimationView, so callers reach its animation methods without casting.
     */
    public final LottieAnimationView lottiePlaceholder;
    public final TextView tvStep1, tvStep2, tvStep3, tvStep4, tvStep5, tvStep6;
    public final TextView tvName;

    /**
     * Takes six step TextViews in a row, tvStep1 to tvStep6, followed by tvName. All seven share
     * one type, so a misordered argument compiles and binds text to the wrong field. No null
     * checks are made.
     */
    public ActivityWifiEnableStepsBinding(LinearLayout rootView, ImageView ivBack, ImageView ivModelImage, RelativeLayout rlBanner,
                                          View viewStep5, View viewStep6, LottieAnimationView lottiePlaceholder, TextView tvStep1,
                                          TextView tvStep2, TextView tvStep3, TextView tvStep4, TextView tvStep5, TextView tvStep6,
                                          TextView tvName) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivModelImage = ivModelImage;
        this.rlBanner = rlBanner;
        this.viewStep5 = viewStep5;
        this.viewStep6 = viewStep6;
        this.lottiePlaceholder = lottiePlaceholder;
        this.tvStep1 = tvStep1;
        this.tvStep2 = tvStep2;
        this.tvStep3 = tvStep3;
        this.tvStep4 = tvStep4;
        this.tvStep5 = tvStep5;
        this.tvStep6 = tvStep6;
        this.tvName = tvName;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
