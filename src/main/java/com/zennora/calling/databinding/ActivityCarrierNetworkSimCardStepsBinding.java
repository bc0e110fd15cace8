/*
 * Holds final references to the carrier SIM card steps screen's views. All of them are supplied
 * through the constructor and exposed as public fields, with the root returned by getRoot.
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
 * Views of activity_carrier_network_sim_card_steps, in the order CarrierNetworkSimCardStepsActivity
 * passes them.
 */
public final class ActivityCarrierNetworkSimCardStepsBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final ImageView ivBack;

    public final ImageView ivCarrierImage;

    public final RelativeLayout rlBanner;

    /**
     * Typed only as View, so callers can use only View methods on viewStep4 and viewStep5 without
     * a cast.
     */
    public final View viewStep4;

    public final View viewStep5;

    public final LottieAnimationView animationView;

    public final TextView tvStep1;

    public final TextView tvStep2;

    public final TextView tvStep3;

    public final TextView tvStep4;

    public final TextView tvStep5;

    public final TextView tvName;

    /**
     * Assigns the parameters in declaration order with no null or type checks. Swapping two
     * TextView arguments compiles but binds the steps to the wrong fields, so the caller's
     * argument order must match this list.
     */
    public ActivityCarrierNetworkSimCardStepsBinding(final LinearLayout rootView, final ImageView ivBack,
            final ImageView ivCarrierImage, final RelativeLayout rlBanner, final View viewStep4, final View viewStep5,
            final LottieAnimationView animationView, final TextView tvStep1, final TextView tvStep2,
            final TextView tvStep3, final TextView tvStep4, final TextView tvStep5, final TextView tvName) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivCarrierImage = ivCarrierImage;
        this.rlBanner = rlBanner;
        this.viewStep4 = viewStep4;
        this.viewStep5 = viewStep5;
        this.animationView = animationView;
        this.tvStep1 = tvStep1;
        this.tvStep2 = tvStep2;
        this.tvStep3 = tvStep3;
        this.tvStep4 = tvStep4;
        this.tvStep5 = tvStep5;
        this.tvName = tvName;
    }

    /**
     * Returns the same LinearLayout given to the constructor on every call.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
