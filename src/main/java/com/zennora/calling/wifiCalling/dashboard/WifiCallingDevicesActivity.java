/*
 * Builds a screen of wifi-calling device lists with a banner ad, an interstitial helper and four
 * back or view-all controls. onCreate wires those controls to listeners that share this activity
 * and differ only by an int code from 0 to 3. It then posts one UI runnable with code 6 and starts
 * three background threads, each running a DevicesLoadRunnable with code 1, 0 or 2.
 */
package com.zennora.calling.wifiCalling.dashboard;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zennora.calling.adView.Utils.AdmobBannerUtil;
import com.zennora.calling.adView.Utils.AdmobInterstitialAdUtil;
import com.zennora.calling.databinding.ActivityWifiCallingDevicesBinding;
import com.zennora.calling.wifiCalling.adapter.Android14DeviceAdapter;
import com.zennora.calling.wifiCalling.adapter.ModelListAdapter;
import com.zennora.calling.wifiCalling.model.DeviceListModel;
import com.zennora.calling.wifiCalling.model.DeviceModel;

import java.util.ArrayList;
import java.util.List;

public class WifiCallingDevicesActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * These public lists and adapters start empty or null, and nothing in onCreate fills them
     * directly. Filling is left to the helper objects that receive this activity.
     */
    public final ArrayList<DeviceListModel> models = new ArrayList<>();
    public ActivityWifiCallingDevicesBinding binding;
    public ModelListAdapter modelAdapter;
    public AdmobInterstitialAdUtil interstitialAd;

    public Android14DeviceAdapter deviceAdapter;
    public List<DeviceModel> devices = new ArrayList<>();
    public final ArrayList<DeviceModel> deviceItems = new ArrayList<>();

    public List<DeviceModel> upcomingDevices = new ArrayList<>();
    public final ArrayList<DeviceModel> upcomingItems = new ArrayList<>();

    public Android14DeviceAdapter upcomingAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWifiCallingDevicesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Call the loadBanner method with the activity and the RelativeLayout
        AdmobBannerUtil.loadBanner(WifiCallingDevicesActivity.this, binding.rlBanner);

        interstitialAd = new AdmobInterstitialAdUtil(WifiCallingDevicesActivity.this);

        binding.ivBack.setOnClickListener(new WifiCallingDevicesClickListener(WifiCallingDevicesActivity.this, DEFAULT_VALUE));
        binding.tvViewAllDevices.setOnClickListener(new WifiCallingDevicesClickListener(WifiCallingDevicesActivity.this, 1));
        binding.tvViewAllUpcoming.setOnClickListener(new WifiCallingDevicesClickListener(WifiCallingDevicesActivity.this, 2));
        binding.tvViewAllModels.setOnClickListener(new WifiCallingDevicesClickListener(WifiCallingDevicesActivity.this, 3));

        runOnUiThread(new ActivityRunnable(WifiCallingDevicesActivity.this, 6));
        // This thread is created but never started; it is only passed into the runnable as an
        // argument.
        final Thread thread = new Thread();

        // The three loader threads start one after another but run concurrently, so no order
        // between their results is guaranteed.
        new Thread(new DevicesLoadRunnable(WifiCallingDevicesActivity.this, thread, 1)).start();

        final Thread thread2 = new Thread();

        new Thread(new DevicesLoadRunnable(WifiCallingDevicesActivity.this, thread2, DEFAULT_VALUE)).start();

        final Thread thread3 = new Thread();

        new Thread(new DevicesLoadRunnable(WifiCallingDevicesActivity.this, thread3, 2)).start();

    }

}
