/*
 * Back-button handler shared by several screens: every case casts host to the screen type its
 * action code names and finishes it. The action must match the host's class, or the cast throws
 * ClassCastException and the screen stays open.
 */
package com.zennora.calling.wifiCalling.dashboard;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public final class FinishClickListener implements View.OnClickListener {
    /**
     * 0 to 8 name specific activities; 9 and any other value reach the default branch, which
     * WifiEnableStepsActivity uses by passing 9.
     */
    public final int action;
    /**
     * Only the cast in onClick uses the concrete type; finish itself exists on any
     * AppCompatActivity.
     */
    public final AppCompatActivity host;

    public FinishClickListener(AppCompatActivity host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View it) {
        switch (action) {
            case 0:
                Android14DeviceActivity activity0 = (Android14DeviceActivity)this.host;
                // Each branch only finishes the host; the branches differ only in the cast.
                activity0.finish();
                break;

            case 1:
                CarrierNetworkActivity activity1 = (CarrierNetworkActivity)this.host;
                activity1.finish();
                break;

            case 2:
                CarrierNetworkSimCardStepsActivity activity2 = (CarrierNetworkSimCardStepsActivity)this.host;
                activity2.finish();
                break;

            case 3:
                DeviceInformationActivity activity3 = (DeviceInformationActivity)this.host;
                activity3.finish();
                break;

            case 4:
                NewAndUpcomingActivity activity4 = (NewAndUpcomingActivity)this.host;
                activity4.finish();
                break;

            case 5:
                OtherDevicesActivity activity5 = (OtherDevicesActivity)this.host;
                activity5.finish();
                break;

            case 6:
                SimCardStepsActivity activity6 = (SimCardStepsActivity)this.host;
                activity6.finish();
                break;

            case 7:
                SimListActivity activity7 = (SimListActivity)this.host;
                activity7.finish();
                break;

            case 8:
                SubModelActivity activity8 = (SubModelActivity)this.host;
                activity8.finish();
                break;

            default:
                // Any unlisted action lands here, so a host other than WifiEnableStepsActivity
                // with such a code fails the cast.
                WifiEnableStepsActivity activity9 = (WifiEnableStepsActivity)this.host;
                activity9.finish();
                break;
        }

    }
}
