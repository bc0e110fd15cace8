// Stand-in for Audience Network's banner AdView: a plain RelativeLayout whose loads answer
// "no fill".
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout implements Ad {
    private final String placementId;

    /**
     * adSize is ignored, so nothing sets a banner height, unlike the real AdView.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public void loadAd(LoadAdConfig config) {
        config.answerNoFill(this, "banner", placementId);
    }
}
