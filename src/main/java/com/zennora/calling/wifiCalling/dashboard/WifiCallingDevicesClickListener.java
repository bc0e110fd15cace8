/*
 * Handles taps on WifiCallingDevicesActivity. Action 0 closes it, and each other action shows an
 * interstitial whose DevicesAdCallback code decides what follows. The codes are remapped rather
 * than passed through: 1 stays 1 (device list), 2 becomes 0 (a second interstitial), and any other
 * value becomes 2 (new devices).
 */
package com.zennora.calling.wifiCalling.dashboard;

import android.view.View;

public final class WifiCallingDevicesClickListener implements View.OnClickListener {
    public final int action;
    public final WifiCallingDevicesActivity activity;

    public WifiCallingDevicesClickListener(WifiCallingDevicesActivity wifiCallingDevicesActivity, int action) {
        this.action = action;
        this.activity = wifiCallingDevicesActivity;
    }

    @Override
    public final void onClick(View view) {
        WifiCallingDevicesActivity wifiCallingDevicesActivity = this.activity;
        switch (action) {
            case 0: {
                wifiCallingDevicesActivity.finish();
                return;
            }
            case 1:
                wifiCallingDevicesActivity.interstitialAd.showInterstitial(new DevicesAdCallback(wifiCallingDevicesActivity, 1));
                return;
            case 2:
                wifiCallingDevicesActivity.interstitialAd.showInterstitial(new DevicesAdCallback(wifiCallingDevicesActivity, 0));
                return;
            default:
                wifiCallingDevicesActivity.interstitialAd.showInterstitial(new DevicesAdCallback(wifiCallingDevicesActivity, 2));
                return;
        }
    }
}
