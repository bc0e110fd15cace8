/*
 * Groups static helpers for activities: a click cooldown guarded by a shared static flag, a status
 * bar colored from app resources, and one-line analytics logging.
 */
package com.zennora.calling.wifiCalling.utiles;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.zennora.calling.R;

public class Utils {


    public static boolean pending;


    // Returns true at most once per 1.5 s window, e.g. to ignore repeated clicks
    public static boolean startCooldown() {
        if (pending) return false;
        pending = true;

        // new Handler() binds to the calling thread's Looper, so call this from a thread that has
        // one, normally the main thread.
        new Handler().postDelayed(() -> pending = false, 1500);

        return true;
    }


    public static void applyStatusBarColor(Activity activity) {
        Window w = activity.getWindow();
        w.setStatusBarColor(activity.getResources().getColor(R.color.status_bar, activity.getTheme()));
    }

    public static void logAnalyticsEvent(AppCompatActivity activity, String event) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);

        Bundle bundle = new Bundle();
        // The event name serves as both parameter key and value.
        bundle.putString(event, event);
        firebaseAnalytics.logEvent(event, bundle);
    }
}
