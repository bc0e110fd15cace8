/*
 * Shows device information in tabs. onCreate binds the back icon, the banner container, the tab
 * layout and the view pager, and throws if any of them is missing. It then sets the status bar
 * colour and loads a banner ad. Next it attaches a PagerAdapters instance, built on the support
 * fragment manager, to the pager and links the tab layout to that pager. Last, it makes the back
 * icon's click go to a FinishClickListener.
 */
package com.zennora.calling.wifiCalling.dashboard;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.renvezo.adssdk.R;
import com.zennora.calling.adView.Utils.AdmobBannerUtil;
import com.zennora.calling.databinding.ActivityDeviceInformationBinding;
import com.zennora.calling.wifiCalling.adapter.PagerAdapters;
import com.zennora.calling.wifiCalling.utiles.Utils;

public class DeviceInformationActivity extends AppCompatActivity {

    public ActivityDeviceInformationBinding binding;
    public static final int initialCode = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Bind the layout's views; viewId holds the id reported if a required view is missing
        View rootView = getLayoutInflater().inflate(R.layout.activity_device_information, null, false);
        int viewId = R.id.iv_back;
        ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.iv_back);
        if (imageView != null) {
            viewId = R.id.rl_banner;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, R.id.rl_banner);
            if (relativeLayout != null) {
                viewId = R.id.tab_layout;
                TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tab_layout);
                if (tabLayout != null) {
                    viewId = R.id.view_pager;
                    ViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
                    if (viewPager != null) {
                        // The layout's root must be a LinearLayout, because the cast fails for any
                        // other root type.
                        LinearLayout root = (LinearLayout) rootView;
                        binding = new ActivityDeviceInformationBinding(root, imageView, relativeLayout, tabLayout, viewPager);
                        setContentView(root);
                    }
                }
            }
        }
        // The binding is still null only if a lookup failed, and viewId then names the first
        // missing view: iv_back, rl_banner, tab_layout or view_pager, checked in that order.
        if (binding == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(viewId)));
        }

        Utils.applyStatusBarColor(DeviceInformationActivity.this);

        // The banner is placed into the rl_banner container, which is held in the binding's
        // relativeLayout field.
        AdmobBannerUtil.loadBanner(DeviceInformationActivity.this, binding.relativeLayout);

        binding.viewPager.setAdapter(new PagerAdapters(getSupportFragmentManager()));
        // setupWithViewPager creates the tabs from the pager's adapter and its page titles, here
        // the adapter set on the line above.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // The back icon's click goes to a FinishClickListener built with this activity and the
        // value 3.
        binding.imageView.setOnClickListener(new FinishClickListener(this, 3));
    }

}
