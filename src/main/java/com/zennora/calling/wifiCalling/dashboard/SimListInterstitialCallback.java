/*
 * Opens SimCardStepsActivity for one chosen SIM once the interstitial ends, passing the
 * SimListModel wrapped by Parceler under the extra key "model".
 */
package com.zennora.calling.wifiCalling.dashboard;

import android.content.Intent;

import com.zennora.calling.adView.Utils.AdmobInterstitialAdUtil;
import com.zennora.calling.wifiCalling.model.SimListModel;

import org.parceler.Parcels;

/**
 * isComplete is ignored, so the steps screen opens for the chosen SIM whatever the ad outcome.
 */
class SimListInterstitialCallback implements AdmobInterstitialAdUtil.Callback {
    public final SimListActivity activity;
    public final SimListModel model;

    public SimListInterstitialCallback(SimListActivity simListActivity, SimListModel simListModel) {
        super();
        activity = simListActivity;
        model = simListModel;
    }

    @Override
    public final void onResult(boolean isComplete) {
        // The list screen is not finished, so it stays beneath the steps screen.
        Intent intent = new Intent(activity, SimCardStepsActivity.class);
        // Parcels.wrap needs SimListModel to be a Parceler-annotated type and throws otherwise.
        intent.putExtra("model", Parcels.wrap(model));
        activity.startActivity(intent);
        // Zero animation ids make the switch instant.
        activity.overridePendingTransition(0, 0);
    }

}
