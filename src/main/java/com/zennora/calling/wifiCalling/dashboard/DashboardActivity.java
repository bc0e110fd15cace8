/*
 * Hub screen. onCreate wires each tile and the exit dialog's two buttons to DashboardClickListener
 * with a fixed action code. onResume creates the interstitial helper those listeners use.
 */
package com.zennora.calling.wifiCalling.dashboard;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zennora.calling.R;
import com.zennora.calling.adView.Utils.AdmobInterstitialAdUtil;
import com.zennora.calling.wifiCalling.utiles.Utils;

/**
 * The dashboard. Its tiles and the exit dialog's buttons go through DashboardClickListener: 0 the more
 * sheet, 1 Wi-Fi calling, 2 Android 14 devices, 3 device information, 4 exit, others dismiss.
 * Back shows the exit dialog.
 */
public class DashboardActivity extends AppCompatActivity {

    /**
     * Built once in onCreate and reused by back presses and by the listener's action 4 and default
     * branches, which dismiss it.
     */
    public Dialog dialog;
    public AdmobInterstitialAdUtil interstitialAd;
    /**
     * Cooldown flag shared by the share and privacy buttons of the more sheet; onResume clears it.
     */
    public boolean adShown = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        Utils.applyStatusBarColor(this);

        findViewById(R.id.btn_more).setOnClickListener(new DashboardClickListener(this, 0));
        findViewById(R.id.btn_wifi_calling).setOnClickListener(new DashboardClickListener(this, 1));
        findViewById(R.id.btn_android14).setOnClickListener(new DashboardClickListener(this, 2));
        findViewById(R.id.btn_device_info).setOnClickListener(new DashboardClickListener(this, 3));

        dialog = StartActivity.buildExitDialog(this);
        // select_language gets code 5, which falls to the listener's default branch and only
        // dismisses. allow_access gets 4, which exits.
        dialog.findViewById(R.id.select_language).setOnClickListener(new DashboardClickListener(this, 5));
        dialog.findViewById(R.id.allow_access).setOnClickListener(new DashboardClickListener(this, 4));
    }

    @Override
    public final void onBackPressed() {
        // super is not called, so back never closes this screen directly; leaving goes through the
        // dialog.
        dialog.show();
    }

    @Override
    public final void onResume() {
        interstitialAd = new AdmobInterstitialAdUtil(this);
        // Clearing the flag here stops a flag set before leaving from blocking the sheet buttons
        // on return.
        adShown = false;
        super.onResume();
    }
}
