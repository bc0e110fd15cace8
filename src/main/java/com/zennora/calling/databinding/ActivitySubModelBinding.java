/*
 * Inflates activity_sub_model and binds its title, back button, search box, list and banner into
 * one object. bind walks the ids in field order and stops at the first id with no matching view
 * under the root, reporting it in a NullPointerException. Otherwise it returns a binding whose
 * final fields all point into the given tree.
 */
package com.zennora.calling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennora.calling.R;

/**
 * View binding of activity_sub_model: title, back, search box, the sub-model grid and the banner.
 */
public final class ActivitySubModelBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final ImageView backButton;

    public final TextView titleText;

    /**
     * Looked up as a plain EditText, so any EditText subclass at R.id.search_text is accepted.
     */
    public final EditText searchText;

    public final RecyclerView recyclerView;

    public final RelativeLayout rlBanner;

    public ActivitySubModelBinding(final LinearLayout rootView, final ImageView backButton, final TextView titleText,
            final EditText searchText, final RecyclerView recyclerView, final RelativeLayout rlBanner) {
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
     * Inflates with a null parent and without attaching, so the caller must attach getRoot()
     * itself.
     */
    public static ActivitySubModelBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_sub_model, null, false));
    }

    public static ActivitySubModelBinding bind(View rootView) {
        int id;
        // The labelled block acts as a shared exit. Each failed lookup breaks out with id already
        // set to the id just searched, so one throw serves all five views.
        missingId:
        {
            id = R.id.back_button;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) break missingId;
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) break missingId;
            id = R.id.search_text;
            EditText searchText = ViewBindings.findChildViewById(rootView, id);
            if (searchText == null) break missingId;
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) break missingId;
            id = R.id.rl_banner;
            RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
            if (rlBanner == null) break missingId;
            // Only reached when all five lookups succeeded; the root cast fails with
            // ClassCastException unless the layout's root is a LinearLayout.
            return new ActivitySubModelBinding((LinearLayout) rootView, backButton, titleText, searchText,
                    recyclerView, rlBanner);
        }
        // getResourceName gives the full resource name of id for the message, so the error points
        // at the exact entry that was not found.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
