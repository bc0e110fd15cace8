// Stand-in for Audience Network's InterstitialAd: loads answer "no fill", so nothing is shown.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private final String placementId;

    /**
     * context is ignored here, unlike the real InterstitialAd, which uses it to load and show.
     */
    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public void loadAd(LoadAdConfig config) {
        config.answerNoFill(this, "interstitial", placementId);
    }

    /** The stand-in holds no ad, so there is nothing to release. */
    public void destroy() {
    }

    /** No ad is ever loaded, so there is nothing to show. */
    public boolean show() {
        return false;
    }
}
