/*
 * Wraps the inflated activity_android14_device layout and gives typed access to its views. inflate
 * builds the view tree and passes it to bind. bind finds each child by id in a fixed order. It
 * then either returns a binding holding all of them or throws, naming the first id it could not
 * find. The root must be a LinearLayout, and every field is final, so a binding always points into
 * the one tree it was built from.
 */
package com.zennora.calling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennora.calling.R;

/**
 * View binding of activity_android14_device: back, the device grid with its first-load and
 * load-more spinners, the no-data text and the banner.
 */
public final class ActivityAndroid14DeviceBinding implements ViewBinding {

    /**
     * Cast from the View that bind received, so bind throws ClassCastException if the layout's
     * root is any other type.
     */
    private final LinearLayout rootView;

    public final ImageView imageView;

    public final RecyclerView deviceRecyclerView;

    public final ProgressBar progressBar;

    public final ProgressBar loadMoreProgressBar;

    public final TextView noDataText;

    public final RelativeLayout rlBanner;

    /**
     * Stores the references as given, with no null checks; bind is the path that guarantees each
     * one is non-null.
     */
    public ActivityAndroid14DeviceBinding(final LinearLayout rootView, final ImageView imageView,
            final RecyclerView deviceRecyclerView, final ProgressBar progressBar,
            final ProgressBar loadMoreProgressBar, final TextView noDataText, final RelativeLayout rlBanner) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.deviceRecyclerView = deviceRecyclerView;
        this.progressBar = progressBar;
        this.loadMoreProgressBar = loadMoreProgressBar;
        this.noDataText = noDataText;
        this.rlBanner = rlBanner;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * The null parent and false attach flag leave the inflated root detached, so the caller must
     * place getRoot() on screen itself.
     */
    public static ActivityAndroid14DeviceBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_android14_device, null, false));
    }

    public static ActivityAndroid14DeviceBinding bind(View rootView) {
        int id;
        // Every lookup sets id before it searches, so when a lookup returns null the break leaves
        // id naming that view. For example, with the progress bar absent, id is R.id.progress_bar
        // and the views after it are never searched.
        missingId:
        {
            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) break missingId;
            id = R.id.device_recycler_view;
            RecyclerView deviceRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (deviceRecyclerView == null) break missingId;
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) break missingId;
            id = R.id.load_more_progress;
            ProgressBar loadMoreProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (loadMoreProgressBar == null) break missingId;
            id = R.id.no_data_text;
            TextView noDataText = ViewBindings.findChildViewById(rootView, id);
            if (noDataText == null) break missingId;
            id = R.id.rl_banner;
            RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
            if (rlBanner == null) break missingId;
            return new ActivityAndroid14DeviceBinding((LinearLayout) rootView, imageView, deviceRecyclerView,
                    progressBar, loadMoreProgressBar, noDataText, rlBanner);
        }
        // Reached only through a break; getResourceName turns the numeric id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
