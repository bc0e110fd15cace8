/*
 * Runnable posted through SplashScreen$1$1 that leaves the splash screen. It starts StartActivity
 * from the activity held by SplashScreen$1 and then finishes that activity. Both action branches
 * do exactly the same thing, so the action code does not change the result.
 */
package com.zennora.calling.wifiCalling.dashboard;

import android.app.Activity;
import android.content.Intent;

public final class SplashNavigator implements Runnable {
    public final int action;
    public final SplashScreen$1$1 navigator;

    public SplashNavigator(SplashScreen$1$1 splashCallback, int i) {
        this.action = i;
        this.navigator = splashCallback;
    }

    @Override
    public final void run() {
        Activity activity;
        int i = this.action;
        SplashScreen$1$1 splashCallback = this.navigator;
        switch (i) {
            case 0: {
                SplashScreen$1 splash = splashCallback.splash;
                splash.activity.startActivity(new Intent(activity = splash.activity, StartActivity.class));
                // Finishing after startActivity removes the splash from the back stack, so Back
                // from StartActivity does not return to it.
                activity.finish();
                return;
            }
            default: {
                SplashScreen$1 splash = splashCallback.splash;
                splash.activity.startActivity(new Intent(activity = splash.activity, StartActivity.class));
                activity.finish();
                return;
            }
        }
    }
}
