/*
 * Handles taps on NetworkSettingActivity. Action 0 closes it. Any other value opens the system
 * network operator settings, but only when Utils.startCooldown() returns true; otherwise the tap
 * is ignored.
 */
package com.zennora.calling.wifiCalling.dashboard;

import android.content.Intent;
import android.view.View;

import com.zennora.calling.wifiCalling.utiles.Utils;

public final class NetworkSettingClickListener implements View.OnClickListener {
    public final int action;
    public final NetworkSettingActivity activity;

    public NetworkSettingClickListener(NetworkSettingActivity networkSettingActivity, int action) {
        this.action = action;
        this.activity = networkSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        NetworkSettingActivity networkSettingActivity = this.activity;
        switch (action) {
            case 0: {
                networkSettingActivity.finish();
                return;
            }
            default: {
                if (Utils.startCooldown()) {
                    // The settings action may have no handler on some devices, and startActivity
                    // then throws ActivityNotFoundException; catching it keeps the tap from
                    // crashing the app and only prints the stack trace.
                    try {
                        networkSettingActivity.startActivity(new Intent("android.settings.NETWORK_OPERATOR_SETTINGS"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
        }
    }
}
