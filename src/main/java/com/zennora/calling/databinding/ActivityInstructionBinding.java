/*
 * Groups the instruction screen's views behind one object. The constructor receives each view and
 * stores it in a final public field, and getRoot returns the top LinearLayout.
 */
package com.zennora.calling.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Keeps final references to the instruction pager's views. The root is reached only through
 * getRoot().
 */
public final class ActivityInstructionBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final ImageView backButton;

    public final LinearLayout nextLayout;

    public final LinearLayout dotsLayout;

    public final RelativeLayout bannerLayout;

    public final TextView nextText;

    public final TabLayout tabLayout;

    /**
     * Kept separate from tabLayout; nothing in this class attaches the tabs to the pager.
     */
    public final ViewPager viewPager;

    /**
     * Makes no checks. nextLayout and dotsLayout are adjacent parameters of the same type, so
     * passing them in swapped order compiles silently and binds each to the other's field.
     */
    public ActivityInstructionBinding(final LinearLayout rootView, final ImageView backButton, final LinearLayout nextLayout, final LinearLayout dotsLayout, final RelativeLayout bannerLayout, final TextView nextText, final TabLayout tabLayout, final ViewPager viewPager) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.nextLayout = nextLayout;
        this.dotsLayout = dotsLayout;
        this.bannerLayout = bannerLayout;
        this.nextText = nextText;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
