package com.zennora.calling.wifiCalling.dashboard;

import android.content.Intent;

import com.zennora.calling.adView.Utils.AdmobInterstitialAdUtil;
import com.zennora.calling.wifiCalling.utiles.FirebaseEventUtils;

/**
 * Next step after a WifiCallingDevicesActivity interstitial, and completed is not consulted.
 * Action 1 opens DeviceListActivity, and any value other than 0 and 1 opens NewAndUpcomingActivity
 * with isNew set to true.
 */
public final class DevicesAdCallback implements AdmobInterstitialAdUtil.Callback {
    public final int action;
    public final WifiCallingDevicesActivity activity;

    public DevicesAdCallback(WifiCallingDevicesActivity wifiCallingDevicesActivity, int i) {
        this.action = i;
        this.activity = wifiCallingDevicesActivity;
    }

    @Override
    public final void onResult(boolean completed) {
        int i = this.action;
        WifiCallingDevicesActivity wifiCallingDevicesActivity = this.activity;
        switch (i) {
            case 0:
                // Action 0 shows a second interstitial instead of navigating;
                // UpcomingInterstitialCallback handles what follows it.
                wifiCallingDevicesActivity.interstitialAd.showInterstitial(new UpcomingInterstitialCallback(wifiCallingDevicesActivity));
                return;
            case 1: {
                FirebaseEventUtils.initialize(wifiCallingDevicesActivity);
                // Both branches log the same event name and key; only the value tells them apart.
                FirebaseEventUtils.logEvent("wifi_calling_device_module", "wifi_module_name", "Supported Devices");
                wifiCallingDevicesActivity.startActivity(new Intent(wifiCallingDevicesActivity, DeviceListActivity.class));
                return;
            }
            default: {
                FirebaseEventUtils.initialize(wifiCallingDevicesActivity);
                FirebaseEventUtils.logEvent("wifi_calling_device_module", "wifi_module_name", "New Lunch Devices");
                wifiCallingDevicesActivity.startActivity(new Intent(wifiCallingDevicesActivity, NewAndUpcomingActivity.class).putExtra("isNew", true));
                return;
            }
        }
    }
}
