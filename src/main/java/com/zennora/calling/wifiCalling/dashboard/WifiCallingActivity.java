/*
 * Shows wifi-calling setup steps for the current device in a set of step labels and a model label,
 * all filled in onCreate. When the intent's isMode extra is true, the steps come from a Datalist
 * unwrapped from the intent, or from fixed generic text if there is none. When isMode is false,
 * Realme and Xiaomi devices get brand-specific text. A native ad loads when the screen is created,
 * and two buttons get listeners that hold this activity.
 */
package com.zennora.calling.wifiCalling.dashboard;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zennora.calling.adView.Utils.AdmobInterstitialAdUtil;
import com.zennora.calling.adView.Utils.AdmobNativeUtil_300;
import com.zennora.calling.databinding.ActivityWifiCallingBinding;
import com.zennora.calling.wifiCalling.model.Datalist;
import com.zennora.calling.wifiCalling.utiles.Utils;

import org.parceler.Parcels;

public class WifiCallingActivity extends AppCompatActivity {
    public String manufacturer;
    public String model;
    public Datalist datalist;
    public AdmobInterstitialAdUtil interstitialAd;
    public static final int DEFAULT_VALUE = 0;
    public ActivityWifiCallingBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWifiCallingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utils.applyStatusBarColor(WifiCallingActivity.this);
        // This plain value is shown first. Every branch that writes steps replaces it with "* "
        // plus the model, so only a non-isMode run on a brand other than Realme or Xiaomi keeps
        // it.
        binding.tvModel.setText(Build.MODEL);
        manufacturer = Build.MANUFACTURER;
        model = Build.MODEL;
        AdmobNativeUtil_300.loadNative(WifiCallingActivity.this, binding.rlNative, binding.tvAdSpace);
        Intent intent = getIntent();
        // This is null when the intent has no dataList extra, which sends isMode runs to the
        // generic steps below.
        datalist = Parcels.unwrap(getIntent().getParcelableExtra("dataList"));
        boolean isMode = intent.getBooleanExtra("isMode", false);
        if (isMode) {

            if (datalist != null) {
                binding.tvStep1.setText("1." + datalist.getL1());
                binding.tvStep2.setText("2." + datalist.getL2());
                binding.tvStep3.setText("3." + datalist.getL3());
                binding.tvStep4.setText("4." + datalist.getL4());
                binding.tvModel.setText("* " + model);
                // A literal "null" string marks a Datalist with no fifth step, and in that case
                // tvStep5 keeps its layout text.
                if (!datalist.getL5().equals("null")) {
                    binding.tvStep5.setText("5." + datalist.getL5());
                }
            } else {
                binding.tvStep1.setText("1.Connect your phone to WIFI");
                binding.tvStep2.setText("2.Go to Phone Settings.");
                binding.tvStep3.setText("3.Turn VoLTE settings.");
                binding.tvStep4.setText("4.Turn on Wi-Fi calling");
                binding.tvModel.setText("* " + model);
            }


        } else {
            // The brand match ignores case, so "realme" and "REALME" both take this branch.
            if (manufacturer.equalsIgnoreCase("Realme")) {
                binding.tvStep1.setText("1.Connect your phone to WIFI");
                binding.tvStep2.setText("2.Goto settings select SIM Card");
                binding.tvStep3.setText("3.Then select the option Wi-Fi calling and turn it on.");
                binding.tvStep4.setText("4.tap Wi-Fi Calling");
                binding.tvModel.setText("* " + model);
            } else if (manufacturer.equalsIgnoreCase("Xiaomi")) {
                binding.tvStep1.setText("1.Connect your phone to WIFI");
                binding.tvStep2.setText("2.Go to Phone Settings.SIM Card & Networks");
                binding.tvStep3.setText("3.Go to SIM 1 or SIM 2");
                binding.tvStep4.setText("4.Use VoLTE Turn on && Turn on Wi-Fi call settings");
                binding.tvModel.setText("* " + model);
            }
        }

        // Each button gets its own listener with a different int code: 1 here and DEFAULT_VALUE
        // (0) for rlButton.
        binding.llButton.setOnClickListener(new WifiCallingClickListener(WifiCallingActivity.this, 1));
        binding.rlButton.setOnClickListener(new WifiCallingClickListener(WifiCallingActivity.this, DEFAULT_VALUE));

    }

    @Override
    public final void onResume() {
        // This is rebuilt on every resume, replacing the instance held from the previous resume.
        interstitialAd = new AdmobInterstitialAdUtil(WifiCallingActivity.this);
        super.onResume();
    }
}
