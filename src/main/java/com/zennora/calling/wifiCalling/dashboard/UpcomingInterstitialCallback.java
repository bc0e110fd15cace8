/*
 * Finishes the Upcoming Devices tile tap once the interstitial step reports back. It records one
 * analytics event for the module, then opens the new-and-upcoming screen.
 */
package com.zennora.calling.wifiCalling.dashboard;

import android.content.Intent;

import com.zennora.calling.adView.Utils.AdmobInterstitialAdUtil;
import com.zennora.calling.wifiCalling.utiles.FirebaseEventUtils;

/**
 * Runs after the interstitial step. The result is ignored, so Upcoming opens whether or not an ad
 * was shown.
 */
class UpcomingInterstitialCallback implements AdmobInterstitialAdUtil.Callback {
    public final WifiCallingDevicesActivity activity;

    public UpcomingInterstitialCallback(WifiCallingDevicesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(boolean result) {
        // initialize runs with the activity as context on every result, just before logEvent.
        FirebaseEventUtils.initialize(activity);
        FirebaseEventUtils.logEvent("wifi_calling_device_module", "wifi_module_name", "Upcoming Devices");

        // Logs the tap as "Upcoming Devices" before opening NewAndUpcomingActivity with isNew set
        // to false.
        activity.startActivity(new Intent(activity, NewAndUpcomingActivity.class).putExtra("isNew", false));
    }
}
