/*
 * Fills three labels of the Device Info layout from android.os.Build when the view is created. The
 * values are read again each time the view is rebuilt, and reading them needs no permission.
 */
package com.zennora.calling.wifiCalling.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zennora.calling.R;

/**
 * "Device Info" tab: this device's manufacturer, model and Android version.
 */
public class DeviceInfoFragment extends Fragment {
    /**
     * Passing the layout id to the Fragment constructor lets the default onCreateView inflate it,
     * so onViewCreated only sets texts.
     */
    public DeviceInfoFragment() {
        super(R.layout.fragment_device_info);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((TextView) view.findViewById(R.id.tv_manufacturer)).setText("Manufacturer: " + Build.MANUFACTURER);
        ((TextView) view.findViewById(R.id.tv_model)).setText("Model: " + Build.MODEL);
        ((TextView) view.findViewById(R.id.tv_android_version)).setText("Android version: " + Build.VERSION.RELEASE);
    }
}
