/*
 * Holds one shared FirebaseAnalytics instance in a static field. initialize must run before
 * logEvent, which sends each event with one string parameter.
 */
package com.zennora.calling.wifiCalling.utiles;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class FirebaseEventUtils {
    public static FirebaseAnalytics analytics;

    public static void logEvent(String event, String key, String value) {

        Bundle params = new Bundle();
        params.putString(key, value);
        analytics.logEvent(event, params);

    }
    /**
     * Each call replaces the shared instance; the returned object itself carries no state.
     */
    public static FirebaseEventUtils initialize(Context context) {
        FirebaseEventUtils utils = new FirebaseEventUtils();
        analytics = FirebaseAnalytics.getInstance(context);
        return utils;
    }
}
