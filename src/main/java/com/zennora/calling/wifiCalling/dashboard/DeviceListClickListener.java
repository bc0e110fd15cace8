/*
 * Handles taps on DeviceListActivity according to the action code. Code 0 closes the screen; any
 * other value logs an "other_device" analytics event and shows an interstitial. The activity's
 * adShown flag is shared with the delayed ActivityRunnable, so a tap made while the flag is still
 * set does nothing at all.
 */
package com.zennora.calling.wifiCalling.dashboard;

import android.os.Handler;
import android.view.View;

import com.zennora.calling.wifiCalling.utiles.Utils;

public final class DeviceListClickListener implements View.OnClickListener {
    public final int action;
    public final DeviceListActivity activity;

    public DeviceListClickListener(DeviceListActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                activity.finish();
                return;
            }
            default: {
                Utils.logAnalyticsEvent(activity, "other_device");
                // Guards against repeated taps; the flag is released after the delay.
                boolean coolingDown = activity.adShown;
                if (!coolingDown) {
                    // The flag is set before the interstitial is requested, so a second tap within
                    // the 1500 ms delay reads true and skips both blocks.
                    activity.adShown = true;
                    new Handler().postDelayed(new ActivityRunnable(activity, 1), 1500);
                }
                if (!coolingDown) {
                    activity.interstitialAd.showInterstitial(new AdCallbackListener(activity, 2));
                    return;
                }
                return;
            }
        }
    }
}
