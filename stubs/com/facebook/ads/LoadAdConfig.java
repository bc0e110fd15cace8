// Part of the Audience Network stand-in: the load settings that buildLoadAdConfig() builds. A load
// answers "no fill": the request is logged (tag AudienceNetwork) and onError is posted on the main
// looper after a short delay, as a network would.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class LoadAdConfig {
    private AdListener listener;

    public LoadAdConfig withAdListener(AdListener listener) {
        this.listener = listener;
        return this;
    }

    public LoadAdConfig build() {
        return this;
    }

    void answerNoFill(Ad ad, String format, String placementId) {
        Log.i("AudienceNetwork", format + " " + placementId + ": no fill");
        // Always fails after a fixed 300 ms with no request made, unlike the real SDK, which
        // fetches and may fill.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (listener != null) {
                listener.onError(ad, new AdError("No fill"));
            }
        }, 300);
    }
}
