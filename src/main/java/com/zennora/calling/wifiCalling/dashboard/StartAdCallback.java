package com.zennora.calling.wifiCalling.dashboard;

import android.content.Intent;

import com.zennora.calling.adView.Utils.AdmobInterstitialAdUtil;
import com.zennora.calling.wifiCalling.utiles.FirebaseEventUtils;

/**
 * Runs after a DashboardActivity interstitial, and navigation happens whatever completed says. Action
 * 0 opens Android14DeviceActivity, 1 opens DeviceInformationActivity, and any other value opens
 * WifiCallingMainActivity.
 */
public final class StartAdCallback implements AdmobInterstitialAdUtil.Callback {
    public final int action;
    public final DashboardActivity activity;

    public StartAdCallback(DashboardActivity startActivity, int i) {
        this.action = i;
        this.activity = startActivity;
    }

    @Override
    public final void onResult(boolean completed) {
        int i = this.action;
        DashboardActivity startActivity = this.activity;
        switch (i) {
            case 0: {
                // initialize is called before logEvent on every path, each time the callback
                // fires.
                FirebaseEventUtils.initialize(startActivity);
                FirebaseEventUtils.logEvent("wifi_android_update_devices_module", "module_name", "Wifi calling");
                startActivity.startActivity(new Intent(startActivity, Android14DeviceActivity.class));
                return;
            }
            case 1: {
                FirebaseEventUtils.initialize(startActivity);
                FirebaseEventUtils.logEvent("wifi_device_information_module", "module_name", "Device Information");
                startActivity.startActivity(new Intent(startActivity, DeviceInformationActivity.class));
                return;
            }
            default: {
                FirebaseEventUtils.initialize(startActivity);
                FirebaseEventUtils.logEvent("wifi_calling_modules", "module_name", "Wifi calling");
                startActivity.startActivity(new Intent(startActivity, WifiCallingMainActivity.class));
                return;
            }
        }
    }
}
