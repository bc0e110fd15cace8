/*
 * Backs a two-tab pager with the device info and network info fragments, and titles the tabs to
 * match. Both fragments are created once with the adapter, and getItem returns those same
 * instances each time instead of building new ones.
 */
package com.zennora.calling.wifiCalling.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zennora.calling.wifiCalling.fragment.DeviceInfoFragment;
import com.zennora.calling.wifiCalling.fragment.NetworkInfoFragment;

public class PagerAdapters extends FragmentPagerAdapter {
    public final DeviceInfoFragment deviceInfoFragment = new DeviceInfoFragment();
    public final NetworkInfoFragment networkInfoFragment = new NetworkInfoFragment();

    public PagerAdapters(FragmentManager fm) {
        super(fm);
    }


    @Override
    public int getCount() {
        // Fixed at two, one per fragment field.
        return 2;
    }


    @Override
    public CharSequence getPageTitle(int position) {

        // As in getItem, any position other than 1 is titled as device info.
        return position == 1 ? "Network Info" : "Device Info";
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 1 maps to the device info fragment, matching the title returned
        // by getPageTitle().
        return position == 1 ? networkInfoFragment : deviceInfoFragment;
    }
}
