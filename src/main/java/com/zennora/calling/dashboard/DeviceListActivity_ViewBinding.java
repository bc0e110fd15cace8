/*
 * Binds DeviceListActivity's grid and banner fields to its layout and makes rl_back finish the
 * activity; unbind undoes both and may be called only once.
 */
package com.zennora.calling.dashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.zennora.calling.R;

public class DeviceListActivity_ViewBinding implements Unbinder {
    public DeviceListActivity target;

    public View backView;

    public DeviceListActivity_ViewBinding(final DeviceListActivity deviceListActivity, View view) {
        this.target = deviceListActivity;
        // These are required lookups: a missing id or a wrong view class throws with the quoted
        // field name. activity_device_list must therefore hold these three views and rl_back.
        deviceListActivity.recyclerView = Utils.findRequiredViewAsType(view, R.id.model_list_recyclerview, "field 'recyclerView'", RecyclerView.class);
        deviceListActivity.adView = Utils.findRequiredViewAsType(view, R.id.banner_container, "field 'adView'", AdView.class);
        deviceListActivity.facebookBanner = Utils.findRequiredViewAsType(view, R.id.banner_facebook, "field 'facebookBanner'", LinearLayout.class);
        View findRequiredView = Utils.findRequiredView(view, R.id.rl_back, "method 'onClickBackICon'");
        this.backView = findRequiredView;
        // The listener captures the activity directly, so a tap calls finish() without going
        // through any activity method.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                deviceListActivity.finish();
            }
        });
    }

    @Override
    public void unbind() {
        DeviceListActivity deviceListActivity = target;
        // A second unbind finds target already null and throws IllegalStateException.
        if (deviceListActivity != null) {
            target = null;
            deviceListActivity.recyclerView = null;
            deviceListActivity.adView = null;
            deviceListActivity.facebookBanner = null;
            // Detaching the listener is what stops the view from referencing the activity; nulling
            // backView alone would not do that.
            this.backView.setOnClickListener(null);
            this.backView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
