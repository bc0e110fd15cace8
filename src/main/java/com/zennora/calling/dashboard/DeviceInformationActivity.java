/*
 * Shows device information in tabs: a ViewPager fed by DeviceInfoPagerAdapter, a TabLayout built
 * from that pager, and a banner, all set up in onCreate after binding.
 */
package com.zennora.calling.dashboard;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.zennora.calling.R;

import app.common.ui.adapter.DeviceInfoPagerAdapter;
import app.common.ui.activity.BaseActivity;

public class DeviceInformationActivity extends BaseActivity {
    @BindView(R.id.tb_tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.banner_container)
    @SuppressLint("NonConstantResourceId")
    public AdView adView;

    @BindView(R.id.banner_facebook)
    public LinearLayout facebookBanner;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_device_information);
        ButterKnife.bind(this);
        // The adapter is set before setupWithViewPager, so the tab layout has pages to build its
        // tabs from.
        viewPager.setAdapter(new DeviceInfoPagerAdapter(m()));
        tabLayout.setupWithViewPager(viewPager);
        showBannerAds(adView, facebookBanner);
    }
}
