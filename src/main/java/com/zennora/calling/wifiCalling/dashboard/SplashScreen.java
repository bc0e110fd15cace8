/*
 * Entry screen. onCreate shows the splash layout and hands AppOpenManager this activity and an
 * AdCallbackListener, which continues to the next screen.
 */
package com.zennora.calling.wifiCalling.dashboard;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zennora.calling.R;
import com.zennora.calling.adView.AppOpenManager;

/**
 * Launcher screen. It shows the splash and asks for the app-open ad; AdCallbackListener opens
 * StartActivity once the ad is dismissed or fails.
 */
public class SplashScreen extends AppCompatActivity {

    /**
     * Passed as AdCallbackListener's second argument.
     */
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        AppOpenManager.loadAndShow(this, new AdCallbackListener(this, DEFAULT_VALUE));
    }
}
