/*
 * Builds and holds typed references to the SIM list screen's views. inflate creates the tree from
 * activity_sim_list and hands it to bind. bind looks up five children by id, then either
 * constructs the binding or throws, naming the first absent id.
 */
package com.zennora.calling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennora.calling.R;
import com.zennora.calling.wifiCalling.utiles.ClearableEditText;

/**
 * Views of activity_sim_list, read by SimListActivity.
 */
public final class ActivitySimListBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final ImageView backButton;

    public final TextView titleText;

    /**
     * Typed as ClearableEditText, so the view at R.id.et_clearable_search must be of that class or
     * the assignment in bind fails with ClassCastException.
     */
    public final ClearableEditText searchText;

    public final RecyclerView recyclerView;

    public final RelativeLayout rlBanner;

    public ActivitySimListBinding(final LinearLayout rootView, final ImageView backButton, final TextView titleText,
            final ClearableEditText searchText, final RecyclerView recyclerView, final RelativeLayout rlBanner) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.titleText = titleText;
        this.searchText = searchText;
        this.recyclerView = recyclerView;
        this.rlBanner = rlBanner;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Inflating with a null parent and attachToRoot false returns a detached tree, so the caller
     * is responsible for placing getRoot() on screen.
     */
    public static ActivitySimListBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_sim_list, null, false));
    }

    public static ActivitySimListBinding bind(View rootView) {
        int id;
        // id is reassigned before each search, so after a break it still holds the id that came
        // back null. For example, if R.id.rv_sim is absent, the message names it and
        // R.id.rl_banner is never searched.
        missingId:
        {
            id = R.id.iv_back;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) break missingId;
            id = R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) break missingId;
            id = R.id.et_clearable_search;
            ClearableEditText searchText = ViewBindings.findChildViewById(rootView, id);
            if (searchText == null) break missingId;
            id = R.id.rv_sim;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) break missingId;
            id = R.id.rl_banner;
            RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
            if (rlBanner == null) break missingId;
            // All five children are known to be non-null here; the cast throws ClassCastException
            // if the layout's root is not a LinearLayout.
            return new ActivitySimListBinding((LinearLayout) rootView, backButton, titleText, searchText,
                    recyclerView, rlBanner);
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
