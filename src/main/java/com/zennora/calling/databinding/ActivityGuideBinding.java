/*
 * Holds a LinearLayout root with an ImageView, top and bottom LinearLayouts and a RelativeLayout.
 * The constructor takes the image view before the two linear layouts, in a different order from
 * the fields, so arguments must follow the parameter list. getRoot returns the root that was
 * passed in.
 */
package com.zennora.calling.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityGuideBinding implements ViewBinding {
    
    private final LinearLayout rootView;
    
    public final LinearLayout bottomLayout;
    
    public final ImageView imageView;
    
    public final RelativeLayout relativeLayout;
    
    public final LinearLayout topLayout;
    
    public ActivityGuideBinding(final LinearLayout rootView, final ImageView imageView, final LinearLayout topLayout, final LinearLayout bottomLayout, final RelativeLayout relativeLayout) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.relativeLayout = relativeLayout;
    }
    
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
