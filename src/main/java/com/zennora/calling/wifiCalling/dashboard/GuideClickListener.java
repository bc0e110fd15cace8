/*
 * Handles taps on GuideActivity. Action 0 closes it. Action 1 and every other value both log the
 * same "wifiCallingImageGuide" event and show an interstitial, and GuideAdCallback then opens the
 * next screen.
 */
package com.zennora.calling.wifiCalling.dashboard;

import android.view.View;

import com.zennora.calling.wifiCalling.utiles.Utils;

public final class GuideClickListener implements View.OnClickListener {
    public final int action;
    public final GuideActivity activity;

    public GuideClickListener(GuideActivity guideActivity, int action) {
        this.action = action;
        this.activity = guideActivity;
    }

    @Override
    public final void onClick(View view) {
        GuideActivity guideActivity = this.activity;
        switch (action) {
            case 0: {
                guideActivity.finish();
                return;
            }
            case 1: {
                Utils.logAnalyticsEvent(guideActivity, "wifiCallingImageGuide");
                // Action 1 maps to callback code 1, which opens InstructionActivity; the default
                // maps to 0, which opens ImageGuideActivity, yet both log the same event name.
                guideActivity.interstitialAd.showInterstitial(new GuideAdCallback(guideActivity, 1));
                return;
            }
            default: {
                Utils.logAnalyticsEvent(guideActivity, "wifiCallingImageGuide");
                guideActivity.interstitialAd.showInterstitial(new GuideAdCallback(guideActivity, 0));
                return;
            }
        }
    }
}
