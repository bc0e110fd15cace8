/*
 * Starts one of three network requests for WifiCallingDevicesActivity, chosen by the action code:
 * 0 fetches upcoming devices, 1 fetches latest devices, and any other value fetches the company
 * list. Each request is built from a fresh Service obtained through WifiCallingClient and is
 * enqueued. Its callback gets the same activity and thread, so the results are handled there and
 * not in run().
 */
package com.zennora.calling.wifiCalling.dashboard;

import com.zennora.calling.wifiCalling.apiClient.Service;
import com.zennora.calling.wifiCalling.apiClient.WifiCallingClient;

public final class DevicesLoadRunnable implements Runnable {
    public final int action;
    public final WifiCallingDevicesActivity activity;
    public final Thread thread;

    public DevicesLoadRunnable(WifiCallingDevicesActivity activity, Thread thread, int action) {
        this.action = action;
        this.activity = activity;
        this.thread = thread;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0: {
                // Upcoming and latest devices are both requested with the arguments 0 and 12; the
                // company request takes none.
                WifiCallingClient.getClient().create(Service.class).getUpcomingDevices(0, 12).enqueue(new UpcomingDevicesCallback(activity, thread));
                return;
            }
            case 1: {
                WifiCallingClient.getClient().create(Service.class).getLatestDevices(0, 12).enqueue(new LatestDevicesCallback(activity, thread));
                return;
            }
            default: {
                WifiCallingClient.getClient().create(Service.class).getCompanies().enqueue(new CompaniesCallback(activity, thread));
                return;
            }
        }
    }
}
