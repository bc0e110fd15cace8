/*
 * Switches the latest-devices section from loading to the list or the empty message.
 * LatestDevicesCallback posts it after both outcomes, so devices must be non-null when it runs.
 */
package com.zennora.calling.wifiCalling.dashboard;

import android.view.View;

class ShowLatestDevicesTask implements Runnable {
    public final LatestDevicesCallback owner;

    public ShowLatestDevicesTask(LatestDevicesCallback callback) {
        this.owner = callback;
    }

    /**
     * Runs on the UI thread after the devices response or its failure. Whether the list or the
     * empty message shows depends on devices, not deviceItems.
     */
    public void run() {
        // The progress bar hides first, on every path.
        owner.activity.binding.progressDevices.setVisibility(View.GONE);
        // isEmpty is called with no null check, so devices needs a value before the first response
        // arrives.
        if (owner.activity.devices.isEmpty()) {
            owner.activity.binding.rvDevices.setVisibility(View.GONE);
            owner.activity.binding.tvNoDevices.setVisibility(View.VISIBLE);
            return;
        }
        owner.activity.binding.rvDevices.setVisibility(View.VISIBLE);
        owner.activity.binding.tvNoDevices.setVisibility(View.GONE);
    }
}
