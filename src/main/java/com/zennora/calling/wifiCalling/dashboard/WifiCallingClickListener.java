/*
 * Handles taps on WifiCallingActivity. Action 0 closes it. Any other value shows an interstitial
 * with AdCallbackListener code 5, but only when Utils.startCooldown() returns true.
 */
package com.zennora.calling.wifiCalling.dashboard;

import android.view.View;

import com.zennora.calling.wifiCalling.utiles.Utils;

public final class WifiCallingClickListener implements View.OnClickListener {
    public final int action;
    public final WifiCallingActivity activity;

    public WifiCallingClickListener(WifiCallingActivity wifiCallingActivity, int action) {
        this.action = action;
        this.activity = wifiCallingActivity;
    }

    @Override
    public final void onClick(View view) {
        WifiCallingActivity wifiCallingActivity = this.activity;
        switch (action) {
            case 0: {
                wifiCallingActivity.finish();
                return;
            }
            default: {
                if (Utils.startCooldown()) {
                    // When startCooldown returns false the tap is dropped, with no ad and no
                    // navigation.
                    wifiCallingActivity.interstitialAd.showInterstitial(new AdCallbackListener(wifiCallingActivity, 5));
                    return;
                }
                return;
            }
        }
    }
}
