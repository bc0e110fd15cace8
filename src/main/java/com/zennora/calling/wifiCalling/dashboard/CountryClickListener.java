/*
 * Handles clicks on CountryListActivity: action 0 closes the screen, and any other action shows an
 * interstitial through CountryListInterstitialCallback. While the activity's loading flag stays
 * set after an accepted tap, further taps are ignored.
 */
package com.zennora.calling.wifiCalling.dashboard;

import android.os.Handler;
import android.view.View;

public final class CountryClickListener implements View.OnClickListener {
    public final int action;
    public final CountryListActivity activity;

    public CountryClickListener(CountryListActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        switch (action) {
            case 0:
                activity.finish();
                break;

            default:
                boolean shouldProceed;
                if (activity.loading) {
                    shouldProceed = false;
                } else {
                    shouldProceed = true;
                    // loading is set before CountryListResetLoadingTask is posted with a 1500 ms
                    // delay, so a second tap in between sees it and is dropped.
                    activity.loading = true;
                    (new Handler()).postDelayed(new CountryListResetLoadingTask(activity), 1500);
                }

                if (shouldProceed) {
                    activity.interstitialAd.showInterstitial(new CountryListInterstitialCallback(activity));
                }
        }
    }
}
