package com.zennora.calling.databinding;

import static com.zennora.calling.databinding.ActivityWifiCallingDevicesBinding.find;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zennora.calling.R;

/**
 * View binding of activity_android14_device: back, the device grid with its first-load and
 * load-more spinners, the no-data text and the banner.
 */
public final class ActivityAndroid14DeviceBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView imageView;
    public final RecyclerView deviceRecyclerView;
    public final ProgressBar progressBar;
    public final ProgressBar loadMoreProgressBar;
    public final TextView noDataText;
    public final RelativeLayout rlBanner;

    private ActivityAndroid14DeviceBinding(LinearLayout rootView) {
        this.rootView = rootView;
        imageView = find(rootView, R.id.image_view);
        deviceRecyclerView = find(rootView, R.id.device_recycler_view);
        progressBar = find(rootView, R.id.progress_bar);
        loadMoreProgressBar = find(rootView, R.id.load_more_progress);
        noDataText = find(rootView, R.id.no_data_text);
        rlBanner = find(rootView, R.id.rl_banner);
    }

    public static ActivityAndroid14DeviceBinding inflate(LayoutInflater inflater) {
        return new ActivityAndroid14DeviceBinding((LinearLayout) inflater.inflate(R.layout.activity_android14_device, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
