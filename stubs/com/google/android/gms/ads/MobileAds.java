// Stand-in for AdMob's MobileAds: initialization is logged (tag AdMob) and its completion posted
// on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        Log.i("AdMob", "initialize");
        new Handler(Looper.getMainLooper()).postDelayed(
                () -> listener.onInitializationComplete(new InitializationStatus()), NoFill.DELAY_MS);
    }
}
