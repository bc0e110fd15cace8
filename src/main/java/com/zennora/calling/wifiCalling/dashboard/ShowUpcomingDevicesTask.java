/*
 * Switches the upcoming-devices section from loading to the list or the empty message, reaching
 * the activity through UpcomingDevicesCallback's activity field.
 */
package com.zennora.calling.wifiCalling.dashboard;

import android.view.View;

/**
 * Runs on the UI thread after the upcoming response or its failure. Whether the list or the empty
 * message shows depends on upcomingDevices.
 */
class ShowUpcomingDevicesTask implements Runnable {
    public final UpcomingDevicesCallback owner;

    public ShowUpcomingDevicesTask(UpcomingDevicesCallback callback) {
        this.owner = callback;
    }

    public void run() {
        // The progress bar hides on both outcomes, before the empty check.
        owner.activity.binding.progressUpcoming.setVisibility(View.GONE);
        // isEmpty is called with no null check, so upcomingDevices must hold a list by the time
        // this runs.
        if (owner.activity.upcomingDevices.isEmpty()) {
            owner.activity.binding.rvUpcoming.setVisibility(View.GONE);
            owner.activity.binding.tvNoUpcoming.setVisibility(View.VISIBLE);
            return;
        }
        owner.activity.binding.rvUpcoming.setVisibility(View.VISIBLE);
        owner.activity.binding.tvNoUpcoming.setVisibility(View.GONE);
    }
}
