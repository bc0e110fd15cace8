/*
 * View binding for a LinearLayout root that holds a RecyclerView, a ClearableEditText and an
 * ImageView. inflate creates the view tree with no parent and passes it to bind. bind looks up
 * each required child by id and either builds the binding or throws an exception naming the
 * missing id.
 */
package com.zennora.calling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennora.calling.R;

import com.zennora.calling.wifiCalling.utiles.ClearableEditText;

public final class ActivityCarrierNetworkBinding implements ViewBinding {
    
    public final RecyclerView recyclerView;
    
    public final ClearableEditText searchEditText;
    
    private final LinearLayout rootView;
    
    public final ImageView imageView;
    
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

    /**
     * With a null parent, the root gets no layout params from a container, and the caller must
     * attach getRoot itself.
     */
    public static ActivityCarrierNetworkBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_carrier_network, null, false));
    }

    public static ActivityCarrierNetworkBinding bind(View rootView) {
        // id always holds the last id tried, so after a break the message names the first missing
        // view.
        int id;
        missingId:
        {
            id = R.id.rv_carrier;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) break missingId;
            id = R.id.et_clearable_search;
            ClearableEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
            if (searchEditText == null) break missingId;
            id = R.id.iv_back;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) break missingId;
            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new ActivityCarrierNetworkBinding((LinearLayout) rootView, recyclerView, searchEditText, imageView);
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
