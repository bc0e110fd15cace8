/*
 * Holds final references to the upcoming device screen's views, filled only by the constructor,
 * with getRoot returning the LinearLayout root.
 */
package com.zennora.calling.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_upcoming_device; NewAndUpcomingActivity looks the views up itself.
 */
public final class ActivityUpcomingDeviceBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivBack;
    /**
     * pbLoadMore and progressBar share the ProgressBar type, and the constructor takes pbLoadMore
     * first, so only argument position tells the two apart.
     */
    public final ProgressBar pbLoadMore;
    public final ProgressBar progressBar;
    public final RelativeLayout rlBanner;
    public final RecyclerView rvDevices;
    public final TextView tvNoData;
    public final TextView tvTitle;

    /**
     * Stores the arguments as given, with no null checks; three of them are TextView or
     * RecyclerView values that follow rlBanner in a fixed order.
     */
    public ActivityUpcomingDeviceBinding(LinearLayout rootView, ImageView ivBack, ProgressBar pbLoadMore, ProgressBar progressBar,
                                         RelativeLayout rlBanner, RecyclerView rvDevices, TextView tvNoData, TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.pbLoadMore = pbLoadMore;
        this.progressBar = progressBar;
        this.rlBanner = rlBanner;
        this.rvDevices = rvDevices;
        this.tvNoData = tvNoData;
        this.tvTitle = tvTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
