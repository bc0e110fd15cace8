/*
 * Holds the views of a screen with a LinearLayout root: an ImageView, a RelativeLayout, and a
 * TabLayout with a ViewPager. Every view comes in through the constructor. The class has no
 * inflate or bind method, so the caller must look up each view and pass it in.
 */
package com.zennora.calling.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class ActivityDeviceInformationBinding implements ViewBinding {
    
    public final ImageView imageView;
    
    private final LinearLayout rootView;
    
    public final RelativeLayout relativeLayout;
    
    public final TabLayout tabLayout;
    
    public final ViewPager viewPager;
    
    public ActivityDeviceInformationBinding(final LinearLayout rootView, final ImageView imageView, final RelativeLayout relativeLayout, final TabLayout tabLayout, final ViewPager viewPager) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.relativeLayout = relativeLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
