package com.zennora.calling.wifiCalling.dashboard;

import android.view.View;

/**
 * Runs on the UI thread after the upcoming response or its failure. Whether the list or the empty
 * message shows depends on upcomingDevices.
 */
class WifiCallingDevicesActivity$3$1 implements Runnable {
    public final WifiCallingDevicesActivity$3 owner;

    public WifiCallingDevicesActivity$3$1(WifiCallingDevicesActivity$3 callback) {
        this.owner = callback;
    }

    public void run() {
        owner.activity.binding.progressUpcoming.setVisibility(View.GONE);
        if (owner.activity.upcomingDevices.isEmpty()) {
            owner.activity.binding.rvUpcoming.setVisibility(View.GONE);
            owner.activity.binding.tvNoUpcoming.setVisibility(View.VISIBLE);
            return;
        }
        owner.activity.binding.rvUpcoming.setVisibility(View.VISIBLE);
        owner.activity.binding.tvNoUpcoming.setVisibility(View.GONE);
    }
}
