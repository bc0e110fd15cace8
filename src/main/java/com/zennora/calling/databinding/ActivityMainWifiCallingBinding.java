/*
 * Holds the Wi-Fi calling hub's back image, banner and four option containers, set once through
 * the constructor and read as public fields.
 */
package com.zennora.calling.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Keeps final references to the Wi-Fi calling hub's views. The root is reached only through
 * getRoot().
 */
public final class ActivityMainWifiCallingBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final ImageView ivBack;

    public final RelativeLayout rlBanner;

    /**
     * The four option fields share the RelativeLayout type, so only argument position tells them
     * apart in the constructor.
     */
    public final RelativeLayout rlFirstOption;

    public final RelativeLayout rlSecondOption;

    public final RelativeLayout rlThirdOption;

    public final RelativeLayout rlFourthOption;

    /**
     * Assigns the arguments in order with no validation; a null option view is stored as is.
     */
    public ActivityMainWifiCallingBinding(final LinearLayout rootView, final ImageView ivBack, final RelativeLayout rlBanner, final RelativeLayout rlFirstOption, final RelativeLayout rlSecondOption, final RelativeLayout rlThirdOption, final RelativeLayout rlFourthOption) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rlBanner = rlBanner;
        this.rlFirstOption = rlFirstOption;
        this.rlSecondOption = rlSecondOption;
        this.rlThirdOption = rlThirdOption;
        this.rlFourthOption = rlFourthOption;
    }

    /**
     * Returns the root that was passed in, the same object on every call.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
