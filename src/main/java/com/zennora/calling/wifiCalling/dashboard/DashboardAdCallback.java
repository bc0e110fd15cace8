/*
 * Maps an action code to a module screen once an interstitial ends. Each branch initializes
 * Firebase, records an event with a module name and starts the target activity.
 * DashboardClickListener passes 2 for the Wi-Fi calling tile, 0 for Android 14 and 1 for device
 * information, so tile codes and ad codes differ.
 */
package com.zennora.calling.wifiCalling.dashboard;

import android.content.Intent;

import com.zennora.calling.adView.Utils.AdmobInterstitialAdUtil;
import com.zennora.calling.wifiCalling.utiles.FirebaseEventUtils;

/**
 * Runs after a DashboardActivity interstitial, and navigation happens whatever completed says. Action
 * 0 opens Android14DeviceActivity, 1 opens DeviceInformationActivity, and any other value opens
 * WifiCallingMainActivity.
 */
public final class DashboardAdCallback implements AdmobInterstitialAdUtil.Callback {
    /**
     * The ad-side code fixed at construction; it is not the click code of the tile that made this
     * callback.
     */
    public final int action;
    public final DashboardActivity activity;

    public DashboardAdCallback(DashboardActivity dashboard, int action) {
        this.action = action;
        this.activity = dashboard;
    }

    @Override
    public final void onResult(boolean completed) {
        DashboardActivity dashboard = this.activity;
        switch (action) {
            case 0: {
                // initialize is called before logEvent on every path, each time the callback
                // fires.
                FirebaseEventUtils.initialize(dashboard);
                FirebaseEventUtils.logEvent("wifi_android_update_devices_module", "module_name", "Wifi calling");
                // The dashboard is not finished, so it stays beneath the module screen.
                dashboard.startActivity(new Intent(dashboard, Android14DeviceActivity.class));
                return;
            }
            case 1: {
                FirebaseEventUtils.initialize(dashboard);
                FirebaseEventUtils.logEvent("wifi_device_information_module", "module_name", "Device Information");
                dashboard.startActivity(new Intent(dashboard, DeviceInformationActivity.class));
                return;
            }
            // Reached with code 2 from the Wi-Fi calling tile and with any code other than 0 and
            // 1.
            default: {
                FirebaseEventUtils.initialize(dashboard);
                FirebaseEventUtils.logEvent("wifi_calling_modules", "module_name", "Wifi calling");
                dashboard.startActivity(new Intent(dashboard, WifiCallingMainActivity.class));
                return;
            }
        }
    }
}
