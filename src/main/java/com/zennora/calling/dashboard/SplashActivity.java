/*
 * Shows a launch screen, then moves on to MainActivity, trying the ad from loadInterstitialAd
 * first and a Unity Ads placement second. onCreate starts the load, registers a Unity listener,
 * initializes Unity Ads and schedules a check after 4000 ms. The load callbacks set or clear
 * interstitialAd, and that field is what the delayed check reads. If neither ad is ready, the
 * check starts another load and opens MainActivity after a further 4000 ms.
 */
package com.zennora.calling.dashboard;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import b.b.c.h;

import butterknife.ButterKnife;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.zennora.calling.R;
import com.zennora.calling.WiFiApplication;
import com.zennora.calling.base.SplashInterstitialCallback;

import d.f.b.c.a.e_2;
import d.f.b.c.a.k;

public class SplashActivity extends h {

    public d.f.b.c.a.y.a_2 interstitialAd;
    /**
     * A single Handler, tied to the creating thread's Looper, runs both delays.
     */
    public Handler handler = new Handler();
    /**
     * Kept so onDestroy removes the same listener instance that was added.
     */
    public IUnityAdsListener unityAdsListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spalsh);
        ButterKnife.bind(this);

        loadInterstitialAd();


        UnityAds.addListener(unityAdsListener = new IUnityAdsListener() {
            @Override
            public void onUnityAdsReady(String s) {

            }

            @Override
            public void onUnityAdsStart(String s) {

            }

            @Override
            public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
                // Open the main screen only the first time a Unity ad finishes
                if (!WiFiApplication.appPreferences.preferences.getBoolean("IS_UNITY_ADS_SHOW", false)) {
                    SharedPreferences.Editor editor = WiFiApplication.appPreferences.preferences.edit();
                    editor.putBoolean("IS_UNITY_ADS_SHOW", true);
                    editor.apply();
                    openMainActivity();
                }
            }

            @Override
            public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

            }
        });
        UnityAds.initialize(this, getString(R.string.unityGameID));


        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // If the load succeeded within 4000 ms, d is called on interstitialAd with this
                // activity. If the load failed or is still pending, the field is null and the
                // Unity placement surfacingId is tried instead.
                if (interstitialAd != null) {
                    interstitialAd.d(SplashActivity.this);
                } else {
                    if (UnityAds.isReady(getString(R.string.surfacingId))) {
                        UnityAds.show(SplashActivity.this, getString(R.string.surfacingId));
                    } else {
                        // The new load's result does not stop the second delay, which opens
                        // MainActivity either way, about 8 s after onCreate on this path.
                        loadInterstitialAd();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                openMainActivity();
                            }
                        },4000);
                    }
                }
            }
        }, 4000);
    }

    public void loadInterstitialAd() {

        e_2.a_2 requestBuilder = new e_2.a_2();
        e_2 adRequest = new e_2(requestBuilder);

        d.f.b.c.a.y.a_2.a(this, getString(R.string.interstitial_ad_id), adRequest, new d.f.b.c.a.y.b_2() {

            @Override
            public void b(Object loadedAd) {
                d.f.b.c.a.y.a_2 ad = (d.f.b.c.a.y.a_2) loadedAd;
                // Stored for the delayed check in onCreate; an ad that arrives after that check
                // has run is not used by it.
                interstitialAd = ad;
                interstitialAd.b(new SplashInterstitialCallback(this));
            }

            @Override
            public void a(k error) {
                // A cleared field sends the delayed check down the Unity path.
                interstitialAd = null;
            }
        });
    }

    @Override
    public void onDestroy() {
        // The listener is global to Unity Ads, so it is removed with this screen.
        UnityAds.removeListener(unityAdsListener);
        super.onDestroy();
    }

    public void openMainActivity() {
        // finish removes the launch screen, so Back from MainActivity does not return to it.
        Intent i = new Intent(SplashActivity.this, MainActivity.class);
        startActivity(i);
        finish();
    }

}
