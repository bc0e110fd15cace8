/*
 * Runs after an interstitial on WifiCallingDevicesActivity closes and ignores the completed flag,
 * acting only on the code chosen by WifiCallingDevicesClickListener. Code 1 opens
 * DeviceListActivity. Any value other than 0 or 1 opens NewAndUpcomingActivity. Before starting
 * its screen, each of those branches initialises FirebaseEventUtils with the activity and logs
 * which device module was picked.
 */
package com.zennora.calling.wifiCalling.dashboard;

import android.content.Intent;

import com.zennora.calling.adView.Utils.AdmobInterstitialAdUtil;
import com.zennora.calling.wifiCalling.utiles.FirebaseEventUtils;

public final class DevicesAdCallback implements AdmobInterstitialAdUtil.Callback {
    public final int action;
    public final WifiCallingDevicesActivity activity;

    public DevicesAdCallback(WifiCallingDevicesActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onResult(boolean completed) {
        switch (action) {
            case 0:
                // Action 0 shows a second interstitial instead of navigating;
                // UpcomingInterstitialCallback handles what follows it.
                activity.interstitialAd.showInterstitial(new UpcomingInterstitialCallback(activity));
                return;
            case 1: {
                // FirebaseEventUtils is initialised with the activity right before each logEvent
                // call rather than once for the class.
                FirebaseEventUtils.initialize(activity);
                FirebaseEventUtils.logEvent("wifi_calling_device_module", "wifi_module_name", "Supported Devices");
                activity.startActivity(new Intent(activity, DeviceListActivity.class));
                return;
            }
            default: {
                FirebaseEventUtils.initialize(activity);
                FirebaseEventUtils.logEvent("wifi_calling_device_module", "wifi_module_name", "New Lunch Devices");
                // Only this branch adds an extra, the boolean "isNew" set to true; the device list
                // screen is started with no extras.
                activity.startActivity(new Intent(activity, NewAndUpcomingActivity.class).putExtra("isNew", true));
                return;
            }
        }
    }
}
