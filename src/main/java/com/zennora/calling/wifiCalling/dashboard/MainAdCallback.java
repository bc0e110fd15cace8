/*
 * Runs after an interstitial on WifiCallingMainActivity and opens the module chosen by
 * WifiCallingMainClickListener, ignoring whether the ad completed. Codes 0, 1 and any value other
 * than 2 log a "wifi_calling_modules" event and open the devices, guide or country list screen.
 * Code 2 picks a set of carrier setup steps and hands them to NetworkSettingActivity. That branch
 * reads the activity's carrierTypes, carrierName and commonCarrierModel and writes carrierModel,
 * so the list and name must be set before the ad closes.
 */
package com.zennora.calling.wifiCalling.dashboard;

import android.content.Intent;

import com.zennora.calling.adView.Utils.AdmobInterstitialAdUtil;
import com.zennora.calling.wifiCalling.model.CarrierNetworkListModel;
import com.zennora.calling.wifiCalling.utiles.FirebaseEventUtils;

import java.util.ArrayList;

import org.parceler.Parcels;

public final class MainAdCallback implements AdmobInterstitialAdUtil.Callback {
    public final int action;
    public final WifiCallingMainActivity activity;

    public MainAdCallback(WifiCallingMainActivity wifiCallingMainActivity, int action) {
        this.action = action;
        this.activity = wifiCallingMainActivity;
    }

    @Override
    public final void onResult(boolean completed) {
        boolean found = false;
        WifiCallingMainActivity wifiCallingMainActivity = this.activity;
        switch (action) {
            case 0: {
                FirebaseEventUtils.initialize(wifiCallingMainActivity);
                FirebaseEventUtils.logEvent("wifi_calling_modules", "wifi_module_name", "Wifi Calling Devices");
                wifiCallingMainActivity.startActivity(new Intent(wifiCallingMainActivity, WifiCallingDevicesActivity.class));
                return;
            }
            case 1: {
                FirebaseEventUtils.initialize(wifiCallingMainActivity);
                FirebaseEventUtils.logEvent("wifi_calling_modules", "wifi_module_name", "Wifi Calling Guide");
                wifiCallingMainActivity.startActivity(new Intent(wifiCallingMainActivity, GuideActivity.class));
                // Passing 0 for both animations starts GuideActivity with no transition, unlike
                // the other branches.
                wifiCallingMainActivity.overridePendingTransition(0, 0);
                return;
            }
            case 2: {
                // Use the steps of the current carrier if it is known, else the common steps.
                CarrierNetworkListModel commoncarrierList;
                int index = 0;
                // Linear search for the first carrier type whose name occurs anywhere inside
                // carrierName. For example, a carrierName of "Net One Mobile" matches an entry
                // named "Net One". When several entries match, the earlier one wins, and an empty
                // list leaves found false.
                while (true) {
                    ArrayList<CarrierNetworkListModel> arrayList = wifiCallingMainActivity.carrierTypes;
                    if (index >= arrayList.size()) {
                        break;
                    } else if (wifiCallingMainActivity.carrierName.contains(arrayList.get(index).getName())) {
                        // carrierModel is overwritten only on a match; when nothing matches it
                        // keeps its previous value, but the common model is sent instead.
                        wifiCallingMainActivity.carrierModel = arrayList.get(index);
                        found = true;
                        break;
                    } else {
                        index++;
                    }
                }
                Intent intent;
                if (found) {
                    intent = new Intent(wifiCallingMainActivity, NetworkSettingActivity.class);
                    commoncarrierList = wifiCallingMainActivity.carrierModel;
                } else {
                    intent = new Intent(wifiCallingMainActivity, NetworkSettingActivity.class);
                    commoncarrierList = wifiCallingMainActivity.commonCarrierModel;
                }
                // Parcels.wrap turns the model into a Parcelable so it can travel in the Intent
                // under "stepsList".
                intent.putExtra("stepsList", Parcels.wrap(commoncarrierList));
                wifiCallingMainActivity.startActivity(intent);
                return;
            }
            default: {
                FirebaseEventUtils.initialize(wifiCallingMainActivity);
                FirebaseEventUtils.logEvent("wifi_calling_modules", "wifi_module_name", "Global Networks");
                wifiCallingMainActivity.startActivity(new Intent(wifiCallingMainActivity, CountryListActivity.class));
                return;
            }
        }
    }
}
