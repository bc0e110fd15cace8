/*
 * Carries the network setting screen's views as final public fields filled by one constructor,
 * with the LinearLayout root exposed through getRoot.
 */
package com.zennora.calling.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Keeps final references to the network-setting screen's views. The root is reached only through
 * getRoot().
 */
public final class ActivityNetworkSettingBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final ImageView ivBack;

    public final TextView tvNativeAd;

    public final LinearLayout llSettings;

    public final RelativeLayout rlNativeAd;

    /**
     * The step fields are declared out of numeric order (5, 1, 4, name, 2, 5 title, 3), and the
     * constructor follows that same order. Arguments must therefore be passed in this sequence,
     * not by step number.
     */
    public final TextView tvStep5;

    public final TextView tvStep1;

    public final TextView tvStep4;

    public final TextView tvName;

    public final TextView tvStep2;

    public final TextView tvStep5Title;

    public final TextView tvStep3;

    /**
     * Eight TextView parameters fall among these, so a misplaced argument still compiles; each
     * value is stored without checks.
     */
    public ActivityNetworkSettingBinding(final LinearLayout rootView, final ImageView ivBack, final TextView tvNativeAd, final LinearLayout llSettings, final RelativeLayout rlNativeAd, final TextView tvStep5, final TextView tvStep1, final TextView tvStep4, final TextView tvName, final TextView tvStep2, final TextView tvStep5Title, final TextView tvStep3) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvNativeAd = tvNativeAd;
        this.llSettings = llSettings;
        this.rlNativeAd = rlNativeAd;
        this.tvStep5 = tvStep5;
        this.tvStep1 = tvStep1;
        this.tvStep4 = tvStep4;
        this.tvName = tvName;
        this.tvStep2 = tvStep2;
        this.tvStep5Title = tvStep5Title;
        this.tvStep3 = tvStep3;
    }

    /**
     * Returns the root LinearLayout given at construction.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
