package com.zennora.calling.wifiCalling.dashboard;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.zennora.calling.R;
import com.zennora.calling.adView.Utils.AdmobInterstitialAdUtil;
import com.zennora.calling.adView.Utils.AdmobNativeUtil_300;
import com.zennora.calling.wifiCalling.utiles.Utils;

/**
 * The dashboard. Its tiles and the exit dialog's buttons go through StartClickListener: 0 the more
 * sheet, 1 Wi-Fi calling, 2 Android 14 devices, 3 device information, 4 exit, others dismiss.
 * Back shows the exit dialog.
 */
public class DashboardActivity extends AppCompatActivity {

    public Dialog dialog;
    public AdmobInterstitialAdUtil interstitialAd;
    public boolean adShown = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        Utils.applyStatusBarColor(this);

        findViewById(R.id.btn_more).setOnClickListener(new StartClickListener(this, 0));
        findViewById(R.id.btn_wifi_calling).setOnClickListener(new StartClickListener(this, 1));
        findViewById(R.id.btn_android14).setOnClickListener(new StartClickListener(this, 2));
        findViewById(R.id.btn_device_info).setOnClickListener(new StartClickListener(this, 3));

        // Built as StartActivity builds its own exit dialog.
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_layout_exit);
        dialog.setCancelable(false);
        ImageView exit = dialog.findViewById(R.id.view_outline);
        RelativeLayout adLayout = dialog.findViewById(R.id.ad_layout);
        AdmobNativeUtil_300.loadNative(this, adLayout, exit);
        dialog.findViewById(R.id.select_language).setOnClickListener(new StartClickListener(this, 5));
        dialog.findViewById(R.id.allow_access).setOnClickListener(new StartClickListener(this, 4));
    }

    @Override
    public final void onBackPressed() {
        dialog.show();
    }

    @Override
    public final void onResume() {
        interstitialAd = new AdmobInterstitialAdUtil(this);
        adShown = false;
        super.onResume();
    }
}
