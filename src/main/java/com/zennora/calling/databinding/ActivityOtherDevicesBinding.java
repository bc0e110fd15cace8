/*
 * Holds a LinearLayout root, an ImageView, left and right RelativeLayouts and a TextView, each
 * stored as passed to the constructor. There is no inflate or bind method, so the caller must find
 * the views. getRoot returns the root LinearLayout.
 */
package com.zennora.calling.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ActivityOtherDevicesBinding implements ViewBinding {
    
    private final LinearLayout rootView;
    
    public final ImageView imageView;
    
    public final RelativeLayout leftLayout;
    
    public final RelativeLayout rightLayout;
    
    public final TextView textView;
    
    public ActivityOtherDevicesBinding(final LinearLayout rootView, final ImageView imageView, final RelativeLayout leftLayout, final RelativeLayout rightLayout, final TextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.textView = textView;
    }
    
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
