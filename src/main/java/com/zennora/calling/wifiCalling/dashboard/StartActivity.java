/*
 * Entry screen that asks for READ_PHONE_STATE, logs its current state and loads a banner. Its only
 * forward path is the bottom layout, which opens DashboardActivity with a slide animation and
 * finishes this screen. Back, the close button and taps on the outer layout all show a
 * non-cancelable exit dialog. That dialog's buttons either dismiss it or close the whole task.
 * buildExitDialog is static and package-visible, so it can build the same dialog for another
 * activity of this package.
 */
package com.zennora.calling.wifiCalling.dashboard;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.renvezo.adssdk.R;
import com.zennora.calling.adView.Utils.AdmobBannerUtil;
import com.zennora.calling.adView.Utils.AdmobInterstitialAdUtil;
import com.zennora.calling.adView.Utils.AdmobNativeUtil_300;
import com.zennora.calling.wifiCalling.utiles.Utils;

public class StartActivity extends AppCompatActivity {


    public Dialog dialog;
    public ImageView closeButton;
    public LinearLayout bottomLayout;
    public RelativeLayout mainLayout, cardLayout;
    public AdmobInterstitialAdUtil interstitialAd;
   public boolean adShown=false;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        Utils.applyStatusBarColor(this);

        // The request only asks and returns at once, so the loop below logs the state as it is
        // now, before the user answers.
        requestSingleMultiPermission();

        AdmobBannerUtil.loadBanner(this, findViewById(com.renvezo.adssdk.R.id.rl_banner));
        // The array holds one permission, so the loop writes a single GRANTED or DENIED line to
        // the verbose log under the tag "TAG".
        String[] permissionsList = new String[]{Manifest.permission.READ_PHONE_STATE};
        for (String permission : permissionsList) {
            int permissionResult = checkCallingOrSelfPermission(permission);
            String message = "permission: "
                    + permission
                    + " = \t\t"
                    + (permissionResult == PackageManager.PERMISSION_GRANTED ? "GRANTED" : "DENIED");
            Log.v("TAG", message);

        }


        mainLayout = findViewById(R.id.mainLayout);
        closeButton = findViewById(R.id.close_button);
        bottomLayout = findViewById(R.id.bottomLayout);
        cardLayout = findViewById(R.id.mobile_card);
        closeButton.setOnClickListener(view -> onBackPressed());
        mainLayout.setOnClickListener(view -> onBackPressed());
        // The empty listener makes the card consume its own taps, so a tap inside the card does
        // not reach mainLayout and open the exit dialog.
        cardLayout.setOnClickListener(view -> {
        });
        bottomLayout.setOnClickListener(view -> {
            startActivity(new Intent(StartActivity.this, DashboardActivity.class));
            overridePendingTransition(R.anim.in_left, R.anim.out_left);
           // Finishing after the start keeps this screen out of the back stack, so Back on the
           // dashboard does not return here.
           finish();
        });

        // The dialog is built once, up front, so its native ad starts loading before the user ever
        // presses back.
        dialog = buildExitDialog(this);
        TextView selectLanguage = dialog.findViewById(R.id.select_language);
        TextView allowAccess = dialog.findViewById(R.id.allow_access);

        selectLanguage.setOnClickListener(view -> dialog.dismiss());
        // finishAffinity closes this activity together with the activities below it in the same
        // task.
        allowAccess.setOnClickListener(view -> finishAffinity());
    }

    /**
     * The exit dialog of this screen and the dashboard, its native ad loading; the caller wires
     * its two buttons.
     */
    static Dialog buildExitDialog(AppCompatActivity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_layout_exit);
        // Being non-cancelable, the dialog ignores Back and outside taps, so it can only be left
        // through one of its two buttons.
        dialog.setCancelable(false);

        ImageView exit = dialog.findViewById(R.id.view_outline);
        RelativeLayout adLayout = dialog.findViewById(R.id.ad_layout);
        AdmobNativeUtil_300.loadNative(activity, adLayout, exit);
        return dialog;
    }

    @Override
    public final void onBackPressed() {
        // dialog is set at the end of onCreate, so the finishAffinity branch is only a fallback
        // for a null dialog.
        if (dialog != null) dialog.show();
        else finishAffinity();
    }


    @Override
    public final void onResume() {
        interstitialAd = new AdmobInterstitialAdUtil(this);
        // The helper and the flag are renewed together on each resume.
        adShown = false;
        super.onResume();
    }

    private void requestSingleMultiPermission() {
        int callPermission = ContextCompat.checkSelfPermission(StartActivity.this, android.Manifest.permission.READ_PHONE_STATE);
        if (callPermission != PackageManager.PERMISSION_GRANTED) {
            // Only the missing permission is requested, with request code 1.
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.READ_PHONE_STATE}, 1);
        }
    }
}
