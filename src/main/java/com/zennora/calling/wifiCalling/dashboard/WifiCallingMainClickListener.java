/*
 * Handles taps on WifiCallingMainActivity and turns each module button into an interstitial whose
 * MainAdCallback code opens the chosen screen. Action 0 closes the activity. Action 1 maps to code
 * 0 with no further check. Actions 2 and 3 and every other value need tryStartNavigation() to
 * return true, and map to codes 1, 2 and 3. The default action first checks for a connected
 * network and shows a no-internet toast when there is none.
 */
package com.zennora.calling.wifiCalling.dashboard;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Toast;

import com.zennora.calling.R;
import com.zennora.calling.wifiCalling.utiles.FirebaseEventUtils;
import com.zennora.calling.wifiCalling.utiles.Utils;

public final class WifiCallingMainClickListener implements View.OnClickListener {
    public final int action;
    public final WifiCallingMainActivity activity;

    public WifiCallingMainClickListener(WifiCallingMainActivity wifiCallingMainActivity, int action) {
        this.action = action;
        this.activity = wifiCallingMainActivity;
    }

    @Override
    public final void onClick(View view) {
        // connected starts true and is cleared only in the default branch, which is also the only
        // branch that reads it.
        boolean connected = true;
        WifiCallingMainActivity wifiCallingMainActivity = this.activity;
        switch (action) {
            case 0: {
                wifiCallingMainActivity.finish();
                return;
            }
            case 1:
                wifiCallingMainActivity.interstitialAd.showInterstitial(new MainAdCallback(wifiCallingMainActivity, 0));
                return;
            case 2: {
                // When tryStartNavigation() returns false the tap is ignored: no event is logged
                // and no ad is shown.
                if (wifiCallingMainActivity.tryStartNavigation()) {
                    Utils.logAnalyticsEvent(wifiCallingMainActivity, "wifiCallingGuide");
                    wifiCallingMainActivity.interstitialAd.showInterstitial(new MainAdCallback(wifiCallingMainActivity, 1));
                    return;
                }
                return;
            }
            case 3: {
                if (wifiCallingMainActivity.tryStartNavigation()) {
                    FirebaseEventUtils.initialize(wifiCallingMainActivity);
                    FirebaseEventUtils.logEvent("wifi_calling_modules", "wifi_module_name", "Wifi Calling Setting");
                    wifiCallingMainActivity.interstitialAd.showInterstitial(new MainAdCallback(wifiCallingMainActivity, 2));
                    return;
                }
                return;
            }
            default: {
                // getActiveNetworkInfo() returns null when no default network is active, so both
                // null and a not-connected network count as offline.
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) wifiCallingMainActivity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                    connected = false;
                }
                if (!connected) {
                    Toast.makeText(wifiCallingMainActivity, R.string.no_internet, Toast.LENGTH_SHORT).show();
                    return;
                } else if (wifiCallingMainActivity.tryStartNavigation()) {
                    Utils.logAnalyticsEvent(wifiCallingMainActivity, "wifi_calling_countries");
                    wifiCallingMainActivity.interstitialAd.showInterstitial(new MainAdCallback(wifiCallingMainActivity, 3));
                    return;
                } else {
                    return;
                }
            }
        }
    }
}
