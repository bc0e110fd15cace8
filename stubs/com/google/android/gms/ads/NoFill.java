// Part of the AdMob stand-in: answers every ad request with "no fill". The request is logged (tag
// AdMob) and the failure is posted on the main looper after a short delay, as a network would.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class NoFill {
    public static final long DELAY_MS = 300;

    public static void answer(String format, String unitId, Runnable onFailure) {
        Log.i("AdMob", format + " " + unitId + ": no fill");
        new Handler(Looper.getMainLooper()).postDelayed(onFailure, DELAY_MS);
    }
}
