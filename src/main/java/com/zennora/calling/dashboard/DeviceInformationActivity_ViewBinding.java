/*
 * Connects DeviceInformationActivity's tab layout, pager and banner fields to views in its layout,
 * and makes the iv_back view finish the activity. The constructor fills the fields and attaches
 * the click listener. unbind nulls the fields and detaches the listener, and may run only once.
 */
package com.zennora.calling.dashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.zennora.calling.R;

public class DeviceInformationActivity_ViewBinding implements Unbinder {
    public DeviceInformationActivity target;

    public View backView;

    public DeviceInformationActivity_ViewBinding(final DeviceInformationActivity deviceInformationActivity, View view) {
        this.target = deviceInformationActivity;
        // Every lookup is required: a missing id or a view of another class throws, with the
        // quoted field name in the message.
        deviceInformationActivity.tabLayout = Utils.findRequiredViewAsType(view, R.id.tb_tabLayout, "field 'tabLayout'", TabLayout.class);
        deviceInformationActivity.viewPager = Utils.findRequiredViewAsType(view, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        deviceInformationActivity.adView = Utils.findRequiredViewAsType(view, R.id.banner_container, "field 'adView'", AdView.class);
        deviceInformationActivity.facebookBanner = Utils.findRequiredViewAsType(view, R.id.banner_facebook, "field 'facebookBanner'", LinearLayout.class);
        // This screen's back control is iv_back rather than the rl_back used by the list screens,
        // so its layout must provide that id.
        View findRequiredView = Utils.findRequiredView(view, R.id.iv_back, "method 'onClickBack'");
        this.backView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Back closes the screen directly through finish(); nothing else runs on the tap.
                deviceInformationActivity.finish();
            }
        });
    }

    @Override
    public void unbind() {
        DeviceInformationActivity deviceInformationActivity = target;
        // Only the first call finds a target; later calls throw IllegalStateException.
        if (deviceInformationActivity != null) {
            target = null;
            deviceInformationActivity.tabLayout = null;
            deviceInformationActivity.viewPager = null;
            deviceInformationActivity.adView = null;
            deviceInformationActivity.facebookBanner = null;
            // Detaching the listener stops the view from holding the activity captured by the
            // anonymous class.
            this.backView.setOnClickListener(null);
            this.backView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
