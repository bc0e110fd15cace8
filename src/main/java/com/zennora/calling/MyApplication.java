/*
 * Application subclass that sets up the app's shared services once, when the process starts.
 * onCreate starts the Wi-Fi calling client, Firebase, the Google Mobile Ads SDK and the Audience
 * Network SDK in that order, then creates an app-open ad manager. The static
 * onMobileAdsInitialized passes its status on to handleInitialization.
 */
package com.zennora.calling;

import androidx.multidex.MultiDexApplication;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.firebase.FirebaseApp;
import com.renvezo.adssdk.InitCallbackDispatcher;
import com.zennora.calling.adView.AppOpenManager;
import com.zennora.calling.wifiCalling.apiClient.WifiCallingClient;

public class MyApplication extends MultiDexApplication {

    public static void onMobileAdsInitialized(InitializationStatus initializationStatus) {
        handleInitialization(initializationStatus);
    }

    private static void handleInitialization(InitializationStatus initializationStatus) {
    }

    @Override
    public void onCreate() {
        // The framework's own setup must run before any SDK is handed this context.
        super.onCreate();
        WifiCallingClient.init(this);
        FirebaseApp.initializeApp(this);
        MobileAds.initialize(this, new InitCallbackDispatcher(1));
        AudienceNetworkAds.initialize(this);
        // The instance is not stored here; whatever keeps it alive is inside AppOpenManager.
        new AppOpenManager(this);
    }
}
