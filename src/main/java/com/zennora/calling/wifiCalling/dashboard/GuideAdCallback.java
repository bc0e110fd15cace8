/*
 * Runs after an interstitial on GuideActivity and opens the next guide screen whether or not the
 * ad completed. Code 0 opens ImageGuideActivity; any other value opens InstructionActivity.
 */
package com.zennora.calling.wifiCalling.dashboard;

import android.content.Intent;

import com.zennora.calling.adView.Utils.AdmobInterstitialAdUtil;

public final class GuideAdCallback implements AdmobInterstitialAdUtil.Callback {
    public final int action;
    public final GuideActivity activity;

    public GuideAdCallback(GuideActivity guideActivity, int action) {
        this.action = action;
        this.activity = guideActivity;
    }

    @Override
    public final void onResult(boolean completed) {
        GuideActivity guideActivity = this.activity;
        switch (action) {
            case 0: {
                guideActivity.startActivity(new Intent(guideActivity, ImageGuideActivity.class));
                return;
            }
            default: {
                // GuideClickListener passes 1 for this branch, and any code other than 0 also
                // lands on InstructionActivity.
                guideActivity.startActivity(new Intent(guideActivity, InstructionActivity.class));
                return;
            }
        }
    }
}
