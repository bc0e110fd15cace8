// Stand-in for the renvezo ads SDK's RenveZoAds: the network check and the ad state the app uses.
package com.renvezo.adssdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;

public class RenveZoAds {
    public static boolean isClicked = false;

    public static boolean isConnectingToInternet(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public static void onAdsInitialized(InitializationStatus initializationStatus) {
        Log.i("RenveZoAds", "ads initialized");
    }
}
