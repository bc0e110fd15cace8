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
 * View binding of activity_wifi_calling_devices: three lists (devices, upcoming, models), each
 * with its spinner, empty message and view-all link.
 */
public final class ActivityWifiCallingDevicesBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivBack;
    public final RelativeLayout rlBanner;
    public final ProgressBar progressDevices, progressUpcoming, progressModels;
    public final RecyclerView rvDevices, rvUpcoming, rvModels;
    public final TextView tvNoDevices, tvNoUpcoming, tvNoModels;
    public final TextView tvViewAllDevices, tvViewAllUpcoming, tvViewAllModels;

    private ActivityWifiCallingDevicesBinding(LinearLayout rootView) {
        this.rootView = rootView;
        ivBack = find(rootView, R.id.iv_back);
        rlBanner = find(rootView, R.id.rl_banner);
        progressDevices = find(rootView, R.id.progress_devices);
        progressUpcoming = find(rootView, R.id.progress_upcoming);
        progressModels = find(rootView, R.id.progress_models);
        rvDevices = find(rootView, R.id.rv_devices);
        rvUpcoming = find(rootView, R.id.rv_upcoming);
        rvModels = find(rootView, R.id.rv_models);
        tvNoDevices = find(rootView, R.id.tv_no_devices);
        tvNoUpcoming = find(rootView, R.id.tv_no_upcoming);
        tvNoModels = find(rootView, R.id.tv_no_models);
        tvViewAllDevices = find(rootView, R.id.tv_view_all_devices);
        tvViewAllUpcoming = find(rootView, R.id.tv_view_all_upcoming);
        tvViewAllModels = find(rootView, R.id.tv_view_all_models);
    }

    public static ActivityWifiCallingDevicesBinding inflate(LayoutInflater inflater) {
        return new ActivityWifiCallingDevicesBinding((LinearLayout) inflater.inflate(R.layout.activity_wifi_calling_devices, null, false));
    }

    static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
