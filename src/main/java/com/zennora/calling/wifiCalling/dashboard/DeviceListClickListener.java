package com.zennora.calling.wifiCalling.dashboard;

import android.os.Handler;
import android.view.View;

import com.zennora.calling.wifiCalling.utiles.Utils;

/**
 * Click handler for DeviceListActivity. Action 0 closes the screen. Any other value logs
 * "other_device" and then shows an interstitial.
 */
public final class DeviceListClickListener implements View.OnClickListener {
    public final int action;
    public final DeviceListActivity activity;

    public DeviceListClickListener(DeviceListActivity deviceListActivity, int i) {
        this.action = i;
        this.activity = deviceListActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        DeviceListActivity deviceListActivity = this.activity;
        switch (i) {
            case 0: {
                deviceListActivity.finish();
                return;
            }
            default: {
                Utils.logAnalyticsEvent(deviceListActivity, "other_device");
                // Guards against repeated taps; the flag is released after the delay.
                boolean startCooldown = deviceListActivity.adShown;
                if (!startCooldown) {
                    deviceListActivity.adShown = true;
                    new Handler().postDelayed(new ActivityRunnable(deviceListActivity, 1), 1500);
                }
                // This tests the flag value read before it was set, so only the tap that started
                // the 1500 ms cooldown shows the ad; later taps in that window only log.
                if (!startCooldown) {
                    deviceListActivity.interstitialAd.showInterstitial(new AdCallbackListener(deviceListActivity, 2));
                    return;
                }
                return;
            }
        }
    }
}
