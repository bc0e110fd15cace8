/*
 * Reads TelephonyManager once when the view is created and writes four labels. The two operator
 * names are shown as returned. The network and phone types are turned into names by indexing the
 * two lookup arrays, and a value past the end of its array prints as "Unknown".
 */
package com.zennora.calling.wifiCalling.fragment;

import android.content.Context;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zennora.calling.R;

/**
 * "Network Info" tab: network operator, SIM operator, network type and phone type from
 * TelephonyManager. The dashboard opens this screen only once READ_PHONE_STATE is granted.
 */
public class NetworkInfoFragment extends Fragment {
    // Names of TelephonyManager.NETWORK_TYPE_* and PHONE_TYPE_*, indexed by their values
    private static final String[] NETWORK_TYPES = {"Unknown", "GPRS", "EDGE", "UMTS", "CDMA", "EVDO rev. 0",
            "EVDO rev. A", "1xRTT", "HSDPA", "HSUPA", "HSPA", "iDEN", "EVDO rev. B", "LTE", "eHRPD", "HSPA+", "GSM",
            "TD-SCDMA", "IWLAN", "LTE CA", "NR"};
    /**
     * Holds four names, so any phone type from 4 upward falls back to "Unknown".
     */
    private static final String[] PHONE_TYPES = {"None", "GSM", "CDMA", "SIP"};

    public NetworkInfoFragment() {
        super(R.layout.fragment_network_info);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // requireContext throws if the fragment is not attached; onViewCreated runs while it is
        // attached.
        TelephonyManager manager = (TelephonyManager) requireContext().getSystemService(Context.TELEPHONY_SERVICE);
        int networkType = manager.getNetworkType();
        int phoneType = manager.getPhoneType();
        ((TextView) view.findViewById(R.id.tv_network_operator))
                .setText("Network operator: " + manager.getNetworkOperatorName());
        ((TextView) view.findViewById(R.id.tv_sim_operator)).setText("SIM operator: " + manager.getSimOperatorName());
        ((TextView) view.findViewById(R.id.tv_network_type)).setText("Network type: "
                + (networkType < NETWORK_TYPES.length ? NETWORK_TYPES[networkType] : "Unknown"));
        ((TextView) view.findViewById(R.id.tv_phone_type)).setText("Phone type: "
                + (phoneType < PHONE_TYPES.length ? PHONE_TYPES[phoneType] : "Unknown"));
    }
}
