/*
 * Dispatches every dashboard tap by the action code fixed at construction. Tile taps either open
 * the more sheet or go through the activity's interstitial helper, whose DashboardAdCallback then
 * opens a module screen. Exit-dialog taps dismiss the dialog or close the task. The listener reads
 * dashboard.interstitialAd and dashboard.dialog, so onCreate must have built the dialog and
 * onResume the helper before any tap.
 */
package com.zennora.calling.wifiCalling.dashboard;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zennora.calling.R;
import com.zennora.calling.wifiCalling.utiles.Utils;

/**
 * Click handler for DashboardActivity. Action 0 opens the "more" bottom sheet and 1 and 2 show an
 * interstitial behind a cooldown. Action 3 checks the phone-state permission first. Action 4
 * dismisses the dialog and exits, and any other value only dismisses it.
 */
public final class DashboardClickListener implements View.OnClickListener {
    /**
     * The click-side code. DashboardAdCallback uses its own code set, so case 1 passes 2 and case
     * 2 passes 0.
     */
    public final int action;
    public final DashboardActivity activity;

    public DashboardClickListener(DashboardActivity dashboard, int action) {
        this.action = action;
        this.activity = dashboard;
    }

    @Override
    public final void onClick(View view) {
        // This becomes 1 only when the permission is already granted; otherwise the tap asks for
        // it and no ad is shown.
        int permissionGranted = 0;
        DashboardActivity dashboard = this.activity;
        switch (action) {
            case 0: {
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(dashboard);
                bottomSheetDialog.setContentView(R.layout.activity_more_bottom_sheet);
                // Each sheet button gets its own action on one listener class; the sheet is passed
                // in so the handler can dismiss it.
                bottomSheetDialog.findViewById(R.id.btnShare).setOnClickListener(new DashboardDialogClickListener(dashboard, bottomSheetDialog, 0));
                bottomSheetDialog.findViewById(R.id.btnRateUs).setOnClickListener(new DashboardDialogClickListener(dashboard, bottomSheetDialog, 1));
                bottomSheetDialog.findViewById(R.id.btnPrivacy).setOnClickListener(new DashboardDialogClickListener(dashboard, bottomSheetDialog, 2));
                bottomSheetDialog.show();
                return;
            }
            case 1: {
                // When startCooldown returns false the tap does nothing: no ad and no navigation.
                if (Utils.startCooldown()) {
                    dashboard.interstitialAd.showInterstitial(new DashboardAdCallback(dashboard, 2));
                    return;
                }
                return;
            }
            case 2: {
                if (Utils.startCooldown()) {
                    dashboard.interstitialAd.showInterstitial(new DashboardAdCallback(dashboard, 0));
                    return;
                }
                return;
            }
            case 3: {
                // 0 is PERMISSION_GRANTED, so this branch runs when the permission is missing.
                if (ContextCompat.checkSelfPermission(dashboard, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                    // Besides after "don't ask again", this is also false before the permission
                    // was ever requested, so that first tap shows the settings dialog too.
                    boolean showRationale = dashboard.shouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE);
                    if (!showRationale) {
                        // Permission was permanently denied: offer a dialog that leads to the settings.
                        Dialog dialog = new Dialog(dashboard);
                        // Window features must be requested before setContentView, which is why
                        // this call comes first.
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        // A transparent background lets the layout's own background show instead
                        // of the default window background.
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        // btn_settings in this layout is the only control wired here; its listener
                        // dismisses the dialog before leaving for settings.
                        dialog.setContentView(R.layout.nodata);
                        ((TextView) dialog.findViewById(R.id.btn_settings)).setOnClickListener(v -> {
                            dialog.dismiss();
                            // Uri.fromParts builds a package: URI with this app's package name,
                            // which tells the details settings screen which app to show.
                            dashboard.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", dashboard.getPackageName(), null)));
                        });
                        dialog.show();
                    } else {
                        // The result is delivered to the activity with request code 200.
                        ActivityCompat.requestPermissions(dashboard, new String[]{Manifest.permission.READ_PHONE_STATE}, 200);
                    }
                } else {
                    permissionGranted = 1;
                }
                // After a permission request or the settings dialog, permissionGranted is still 0.
                // Once access is granted, the user has to tap again to get the ad and the screen.
                if (permissionGranted != 0) {
                    // This path does not call startCooldown, so every tap with the permission
                    // granted asks the helper for an ad.
                    dashboard.interstitialAd.showInterstitial(new DashboardAdCallback(dashboard, 1));
                    return;
                }
                return;
            }
            case 4:
                // Dismissed before finishing so the dialog's window closes along with the
                // activity.
                dashboard.dialog.dismiss();
                // finishAffinity closes this activity and every activity below it with the same
                // affinity, exiting the task.
                dashboard.finishAffinity();
                // Called right after finishAffinity so the fade applies to this closing
                // transition.
                dashboard.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                return;
            // Covers code 5 from select_language and any other unknown code.
            default:
                dashboard.dialog.dismiss();
                return;
        }
    }
}
