package com.zennora.calling.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zennora.calling.wifiCalling.utiles.ClearableEditText;

/**
 * Keeps direct references to the screen's views so callers skip findViewById. Every field is final
 * and set once in the constructor.
 */
public final class ActivityCarrierNetworkBinding implements ViewBinding {
    
    public final RecyclerView recyclerView;
    
    public final ClearableEditText searchEditText;
    
    private final LinearLayout rootView;
    
    public final ImageView imageView;
    
    /**
     * Arguments are positional and their order differs from the field declaration order.
     */
    public ActivityCarrierNetworkBinding(final LinearLayout rootView, final RecyclerView recyclerView, final ClearableEditText searchEditText, final ImageView imageView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.searchEditText = searchEditText;
        this.imageView = imageView;
    }
    
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
