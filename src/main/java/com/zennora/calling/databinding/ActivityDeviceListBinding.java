/*
 * Holds the views of a LinearLayout-rooted screen: a ClearableEditText for search input, an
 * ImageView, an inner LinearLayout and a RecyclerView. All of them come from the constructor,
 * since the class has no inflate or bind method. getRoot returns the outer LinearLayout, not the
 * inner one.
 */
package com.zennora.calling.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zennora.calling.wifiCalling.utiles.ClearableEditText;

public final class ActivityDeviceListBinding implements ViewBinding {
    
    public final ClearableEditText searchEditText;
    
    private final LinearLayout rootView;
    
    public final ImageView imageView;
    
    public final LinearLayout linearLayout;
    
    public final RecyclerView recyclerView;
    
    public ActivityDeviceListBinding(final LinearLayout rootView, final ClearableEditText searchEditText, final ImageView imageView, final LinearLayout linearLayout, final RecyclerView recyclerView) {
        this.rootView = rootView;
        this.searchEditText = searchEditText;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
    }
    
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
