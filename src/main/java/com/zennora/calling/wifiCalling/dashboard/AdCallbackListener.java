/*
 * Serves as the callback for native ad loads, interstitial results, adapter load-more requests and
 * app-open ad completion, acting on whichever host activity it was built with. In onNativeAdLoaded
 * and onResult the action code picks the host type. onLoadMore always expects
 * NewAndUpcomingActivity, and onAdComplete always expects SplashScreen.
 */
package com.zennora.calling.wifiCalling.dashboard;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.nativead.NativeAd;
import com.zennora.calling.adView.AppOpenManager;
import com.zennora.calling.adView.Utils.AdmobInterstitialAdUtil;
import com.zennora.calling.wifiCalling.adapter.Android14DeviceAdapter;

public final class AdCallbackListener implements NativeAd.OnNativeAdLoadedListener, AdmobInterstitialAdUtil.Callback, Android14DeviceAdapter.OnDataRefreshListener, AppOpenManager.OnShowAdCompleteListener {
    public final int action;
    public final AppCompatActivity host;

    public AdCallbackListener(AppCompatActivity host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        switch (action) {
            case 0:
                CarrierNetworkActivity activity1 = (CarrierNetworkActivity)this.host;
                // Only case 0 skips a null ad; the default branch passes the ad to insertNativeAd
                // as given.
                if (nativeAd != null) {
                    activity1.adapter.setNativeAd(nativeAd);
                }
                break;

            default:
                CountryListActivity activity2 = (CountryListActivity)this.host;
                activity2.adapter.insertNativeAd(nativeAd);
                break;
        }
    }

    @Override
    public final void onResult(boolean isError) {
        switch (action) {
            case 2:
                DeviceListActivity activity1 = (DeviceListActivity)this.host;
                activity1.startActivity(new Intent(activity1, OtherDevicesActivity.class));
                break;

            default:
                WifiCallingActivity activity0 = (WifiCallingActivity)this.host;
                activity0.startActivity(new Intent(activity0, CountryListActivity.class));
                break;
        }

    }

    @Override
    public final void onLoadMore() {
        NewAndUpcomingActivity activity2 = (NewAndUpcomingActivity)this.host;
        activity2.binding.pbLoadMore.setVisibility(View.VISIBLE);
        // The current list size is the start offset, so each request continues after the devices
        // already loaded.
        activity2.loadDevices(activity2.allDevices.size(), false);
    }

    @Override
    public final void onAdComplete() {
        SplashScreen splashScreen = (SplashScreen)this.host;
        splashScreen.startActivity(new Intent(splashScreen, StartActivity.class));
        // Finishing after starting StartActivity keeps the splash screen out of the back stack.
        splashScreen.finish();
    }
}
