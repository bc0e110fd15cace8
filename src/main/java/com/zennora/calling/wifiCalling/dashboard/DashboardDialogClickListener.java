/*
 * Runs the more sheet's three buttons for DashboardActivity. The action code is fixed when
 * DashboardClickListener builds the listener, and the sheet is passed in so every path can dismiss
 * it. Share and privacy both check and set the activity's adShown flag and post an
 * ActivityRunnable 1500 ms later. Rating tries the web store link and falls back to the market
 * scheme.
 */
package com.zennora.calling.wifiCalling.dashboard;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Handles the "more" bottom sheet buttons: 0 shares the store page, 1 opens it for rating, and any
 * other value opens the privacy policy. The sheet is dismissed first on every path.
 */
public final class DashboardDialogClickListener implements View.OnClickListener {
    public final int action;
    public final DashboardActivity activity;
    /**
     * The sheet that owns the tapped button. Each tap on the more tile builds a new sheet, so
     * every listener has its own.
     */
    public final BottomSheetDialog dialog;

    public DashboardDialogClickListener(DashboardActivity dashboard, BottomSheetDialog bottomSheetDialog, int action) {
        this.action = action;
        this.activity = dashboard;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        BottomSheetDialog bottomSheetDialog = this.dialog;
        DashboardActivity dashboard = this.activity;
        switch (action) {
            case 0: {
                bottomSheetDialog.dismiss();
                // Guards against repeated taps; the flag is released after the delay.
                boolean coolingDown = dashboard.adShown;
                if (!coolingDown) {
                    dashboard.adShown = true;
                    // new Handler() binds to the calling thread's looper; clicks arrive on the
                    // main thread, so the runnable runs there.
                    new Handler().postDelayed(new ActivityRunnable(dashboard, 3), 1500);
                }
                // This uses the flag value from before it was set, so only the first tap in the
                // 1500 ms window opens the chooser.
                if (!coolingDown) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    // The shared text carries the store link built from this app's package name.
                    intent.putExtra(Intent.EXTRA_TEXT, "Free Global Call App : https://play.google.com/store/apps/details?id=" + dashboard.getPackageName());
                    intent.setType("text/plain");
                    // A null title lets the system use its default chooser title.
                    dashboard.startActivity(Intent.createChooser(intent, null));
                    return;
                }
                return;
            }
            case 1: {
                bottomSheetDialog.dismiss();
                // startActivity throws ActivityNotFoundException when nothing resolves the link.
                // Only the web link is inside the try, so an exception from the market attempt in
                // the catch leaves onClick.
                try {
                    dashboard.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + dashboard.getPackageName())));
                    return;
                } catch (ActivityNotFoundException e) {
                    // When no app handles the web link, the market scheme is tried instead.
                    dashboard.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + dashboard.getPackageName())));
                    return;
                }
            }
            // Covers code 2 from the privacy button and any other code.
            default: {
                bottomSheetDialog.dismiss();
                // This shares the adShown flag and 1500 ms cooldown with the share button, so a
                // share tap also blocks this button for that time.
                boolean coolingDown = dashboard.adShown;
                if (!coolingDown) {
                    dashboard.adShown = true;
                    new Handler().postDelayed(new ActivityRunnable(dashboard, 3), 1500);
                }
                if (!coolingDown) {
                    // Opens the fixed policy address in whatever app handles web links.
                    dashboard.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy.example/policy")));
                    return;
                }
                return;
            }
        }
    }
}
