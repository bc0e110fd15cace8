/*
 * Keeps final references to the SIM card steps screen's views, supplied once through the
 * constructor and read as public fields. getRoot hands back the top LinearLayout.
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
 * Views of activity_sim_card_steps, in the order SimCardStepsActivity passes them.
 */
public final class ActivitySimCardStepsBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final ImageView ivBack;

    public final ImageView ivImage;

    public final RelativeLayout rlBanner;

    /**
     * dividerStep4 and dividerStep5 are typed as plain View, so only View methods such as
     * setVisibility are available on them without a cast.
     */
    public final View dividerStep4;

    public final View dividerStep5;

    /**
     * Held as LottieAnimationView, so callers get its animation methods without casting.
     */
    public final LottieAnimationView lottieLoading;

    public final TextView tvStep1;

    public final TextView tvStep2;

    public final TextView tvStep3;

    public final TextView tvStep4;

    public final TextView tvStep5;

    public final TextView tvName;

    /**
     * Stores the arguments in declared order without null checks. The five step TextViews are
     * adjacent and share one type, so they must be passed as tvStep1 through tvStep5 in that
     * order.
     */
    public ActivitySimCardStepsBinding(final LinearLayout rootView, final ImageView ivBack, final ImageView ivImage,
            final RelativeLayout rlBanner, final View dividerStep4, final View dividerStep5,
            final LottieAnimationView lottieLoading, final TextView tvStep1, final TextView tvStep2,
            final TextView tvStep3, final TextView tvStep4, final TextView tvStep5, final TextView tvName) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivImage = ivImage;
        this.rlBanner = rlBanner;
        this.dividerStep4 = dividerStep4;
        this.dividerStep5 = dividerStep5;
        this.lottieLoading = lottieLoading;
        this.tvStep1 = tvStep1;
        this.tvStep2 = tvStep2;
        this.tvStep3 = tvStep3;
        this.tvStep4 = tvStep4;
        this.tvStep5 = tvStep5;
        this.tvName = tvName;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
