/*
 * Binds the Wi-Fi calling devices screen, a back image and banner plus three parallel sections for
 * devices, upcoming and models. Each section has a ProgressBar, a RecyclerView, an empty text and
 * a view-all text. inflate builds the tree from activity_wifi_calling_devices, and bind looks up
 * all fifteen children in a fixed order. It returns a binding only if every child exists and the
 * root is a LinearLayout, and all fields are final, pointing into that one tree.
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
 * View binding of activity_wifi_calling_devices: three lists (devices, upcoming, models), each
 * with its spinner, empty message and view-all link.
 */
public final class ActivityWifiCallingDevicesBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final ImageView ivBack;

    public final RelativeLayout rlBanner;

    /**
     * Fields are declared together by kind rather than by section, so the devices, upcoming and
     * models views of each kind share one line.
     */
    public final ProgressBar progressDevices, progressUpcoming, progressModels;

    public final RecyclerView rvDevices, rvUpcoming, rvModels;

    public final TextView tvNoDevices, tvNoUpcoming, tvNoModels;

    public final TextView tvViewAllDevices, tvViewAllUpcoming, tvViewAllModels;

    /**
     * Parameters are grouped by kind: three progress bars, three lists, three empty texts and
     * three view-all texts. Each group runs in devices, upcoming, models order. Every group shares
     * one type, so passing them in section order instead compiles and scrambles the fields.
     */
    public ActivityWifiCallingDevicesBinding(final LinearLayout rootView, final ImageView ivBack,
            final RelativeLayout rlBanner, final ProgressBar progressDevices, final ProgressBar progressUpcoming,
            final ProgressBar progressModels, final RecyclerView rvDevices, final RecyclerView rvUpcoming,
            final RecyclerView rvModels, final TextView tvNoDevices, final TextView tvNoUpcoming,
            final TextView tvNoModels, final TextView tvViewAllDevices, final TextView tvViewAllUpcoming,
            final TextView tvViewAllModels) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rlBanner = rlBanner;
        this.progressDevices = progressDevices;
        this.progressUpcoming = progressUpcoming;
        this.progressModels = progressModels;
        this.rvDevices = rvDevices;
        this.rvUpcoming = rvUpcoming;
        this.rvModels = rvModels;
        this.tvNoDevices = tvNoDevices;
        this.tvNoUpcoming = tvNoUpcoming;
        this.tvNoModels = tvNoModels;
        this.tvViewAllDevices = tvViewAllDevices;
        this.tvViewAllUpcoming = tvViewAllUpcoming;
        this.tvViewAllModels = tvViewAllModels;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * The tree is inflated with a null parent and left unattached, so the caller must attach
     * getRoot() itself.
     */
    public static ActivityWifiCallingDevicesBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_wifi_calling_devices, null, false));
    }

    public static ActivityWifiCallingDevicesBinding bind(View rootView) {
        int id;
        // Each step records the id before searching, so a break leaves the failing id in place.
        // For example, with R.id.rv_upcoming absent, six lookups succeed, the seventh breaks, and
        // the last eight ids are never searched.
        missingId:
        {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) break missingId;
            id = R.id.rl_banner;
            RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
            if (rlBanner == null) break missingId;
            id = R.id.progress_devices;
            ProgressBar progressDevices = ViewBindings.findChildViewById(rootView, id);
            if (progressDevices == null) break missingId;
            id = R.id.progress_upcoming;
            ProgressBar progressUpcoming = ViewBindings.findChildViewById(rootView, id);
            if (progressUpcoming == null) break missingId;
            id = R.id.progress_models;
            ProgressBar progressModels = ViewBindings.findChildViewById(rootView, id);
            if (progressModels == null) break missingId;
            id = R.id.rv_devices;
            RecyclerView rvDevices = ViewBindings.findChildViewById(rootView, id);
            if (rvDevices == null) break missingId;
            id = R.id.rv_upcoming;
            RecyclerView rvUpcoming = ViewBindings.findChildViewById(rootView, id);
            if (rvUpcoming == null) break missingId;
            id = R.id.rv_models;
            RecyclerView rvModels = ViewBindings.findChildViewById(rootView, id);
            if (rvModels == null) break missingId;
            id = R.id.tv_no_devices;
            TextView tvNoDevices = ViewBindings.findChildViewById(rootView, id);
            if (tvNoDevices == null) break missingId;
            id = R.id.tv_no_upcoming;
            TextView tvNoUpcoming = ViewBindings.findChildViewById(rootView, id);
            if (tvNoUpcoming == null) break missingId;
            id = R.id.tv_no_models;
            TextView tvNoModels = ViewBindings.findChildViewById(rootView, id);
            if (tvNoModels == null) break missingId;
            id = R.id.tv_view_all_devices;
            TextView tvViewAllDevices = ViewBindings.findChildViewById(rootView, id);
            if (tvViewAllDevices == null) break missingId;
            id = R.id.tv_view_all_upcoming;
            TextView tvViewAllUpcoming = ViewBindings.findChildViewById(rootView, id);
            if (tvViewAllUpcoming == null) break missingId;
            id = R.id.tv_view_all_models;
            TextView tvViewAllModels = ViewBindings.findChildViewById(rootView, id);
            if (tvViewAllModels == null) break missingId;
            // Reached only when all fifteen lookups returned non-null; the root cast throws
            // ClassCastException if the layout's root is not a LinearLayout.
            return new ActivityWifiCallingDevicesBinding((LinearLayout) rootView, ivBack, rlBanner,
                    progressDevices, progressUpcoming, progressModels, rvDevices, rvUpcoming, rvModels,
                    tvNoDevices, tvNoUpcoming, tvNoModels, tvViewAllDevices, tvViewAllUpcoming, tvViewAllModels);
        }
        // The message carries the resource name of the value left in id, so this one throw reports
        // whichever of the fifteen views was absent.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
