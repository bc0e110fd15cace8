/*
 * Runs a five-page swipeable image guide with a dot indicator, a Next/Done label and a banner ad.
 * A TabLayout with five placeholder tabs sets the page count given to the pager adapter. The pager
 * and tabs are linked both ways: swiping selects the matching tab, and selecting a tab moves the
 * pager. Every page change ends in onTabSelected, which records selectedTab, switches the label to
 * Done on the last page and lights one dot. The dot views are built from the adapter's pageCount
 * after that listener is registered, and the Next and back views get ImageGuideClickListener
 * instances.
 */
package com.zennora.calling.wifiCalling.dashboard;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.renvezo.adssdk.R;
import com.zennora.calling.adView.Utils.AdmobBannerUtil;
import com.zennora.calling.databinding.ActivityImageGideBinding;
import com.zennora.calling.wifiCalling.adapter.ImageIntroAdapter;
import com.zennora.calling.wifiCalling.utiles.Utils;

public class ImageGuideActivity extends AppCompatActivity {

    public ActivityImageGideBinding binding;
    /**
     * One ImageView per page, created in onCreate and indexed by tab position in onTabSelected.
     */
    public ImageView[] dots;

    public ImageIntroAdapter adapter;
    public int dotsCount;
    /**
     * Index of the page last selected through the tabs; it starts at 0, matching the opening page.
     */
    public int selectedTab;

    public static final int DEFAULT_VALUE = 0;

    @SuppressLint("ResourceType")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(R.layout.activity_image_gide, null, false);
        // missingId follows each lookup, so the thrown message names the first view in this
        // sequence that the layout lacks.
        int missingId = R.id.iv_back;
        ImageView backButton = ViewBindings.findChildViewById(rootView, R.id.iv_back);
        if (backButton != null) {
            missingId = R.id.ll_next;
            LinearLayout nextLayout = ViewBindings.findChildViewById(rootView, R.id.ll_next);
            if (nextLayout != null) {
                missingId = R.id.ll_dots;
                LinearLayout dotsLayout = ViewBindings.findChildViewById(rootView, R.id.ll_dots);
                if (dotsLayout != null) {
                    missingId = R.id.rl_banner;
                    RelativeLayout bannerLayout = ViewBindings.findChildViewById(rootView, R.id.rl_banner);
                    if (bannerLayout != null) {
                        missingId = R.id.tv_next;
                        TextView nextText = ViewBindings.findChildViewById(rootView, R.id.tv_next);
                        if (nextText != null) {
                            missingId = R.id.tab_dots;
                            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tab_dots);
                            if (tabLayout != null) {
                                missingId = R.id.view_pager_guide;
                                ViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager_guide);
                                if (viewPager != null) {
                                    LinearLayout root = (LinearLayout) rootView;
                                    binding = new ActivityImageGideBinding(root, backButton, nextLayout, dotsLayout,
                                            bannerLayout, nextText, tabLayout, viewPager);
                                    setContentView(root);
                                    Utils.applyStatusBarColor(this);

                                    // The tab texts are placeholders; what matters is that the
                                    // five tabs fix the count, 5, passed to the adapter.
                                    binding.tabLayout.addTab(binding.tabLayout.newTab().setText("a"));
                                    binding.tabLayout.addTab(binding.tabLayout.newTab().setText("b"));
                                    binding.tabLayout.addTab(binding.tabLayout.newTab().setText("c"));
                                    binding.tabLayout.addTab(binding.tabLayout.newTab().setText("d"));
                                    binding.tabLayout.addTab(binding.tabLayout.newTab().setText("e"));
                                    binding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

                                    adapter = new ImageIntroAdapter(getSupportFragmentManager(), binding.tabLayout.getTabCount());
                                    binding.viewPager.setAdapter(adapter);

                                    // Swiping the pager selects the matching tab, which runs
                                    // onTabSelected below, so both swipes and tab taps update the
                                    // label and dots.
                                    binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
                                    // Registered after the tabs are added, so TabLayout's
                                    // automatic selection of the first tab never reaches this
                                    // listener while dots is still null.
                                    binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                                        @Override
                                        public void onTabSelected(TabLayout.Tab tab) {
                                            binding.viewPager.setCurrentItem(tab.getPosition());
                                            selectedTab = tab.getPosition();
                                            // Index 4 is the fifth and last tab. For example, on
                                            // index 3 the label reads Next; moving to index 4
                                            // turns it to Done, and moving back restores Next.
                                            if (tab.getPosition() == 4) {
                                                binding.nextText.setText("Done");
                                            } else {
                                                binding.nextText.setText("Next");
                                            }
                                            // Resets exactly five dots, so dots must hold at least
                                            // five entries. For example, selecting tab 2 leaves
                                            // dots 0, 1, 3 and 4 inactive and then lights dot 2.
                                            for (int i = 0; i < 5; i++) {
                                                dots[i].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.dot_inactive));
                                            }
                                            dots[tab.getPosition()].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.dot_active));
                                        }

                                        @Override
                                        public void onTabUnselected(TabLayout.Tab tab) {

                                        }

                                        @Override
                                        public void onTabReselected(TabLayout.Tab tab) {

                                        }
                                    });
                                    // The number of dots comes from the adapter's pageCount field,
                                    // not from the tab count.
                                    dotsCount = adapter.pageCount;
                                    dots = new ImageView[dotsCount];
                                    for (int i = 0; i < dotsCount; i++) {
                                        dots[i] = new ImageView(this);
                                        dots[i].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.dot_inactive));
                                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                        // Margins are in pixels: 8 on the left and right, none
                                        // above or below.
                                        params.setMargins(8, 0, 8, 0);
                                        binding.dotsLayout.addView(dots[i], params);
                                    }
                                    // The first dot starts active because the pager opens on page
                                    // 0 and no selection event has reached the listener yet.
                                    dots[0].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.dot_active));

                                    AdmobBannerUtil.loadBanner(this, binding.bannerLayout);

                                    // The Next view gets code 1 and the back view code 0; each
                                    // listener also receives this activity.
                                    binding.nextLayout.setOnClickListener(new ImageGuideClickListener(this, 1));
                                    binding.backButton.setOnClickListener(new ImageGuideClickListener(this, 0));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onResume() {
        // Only defers to the superclass; unlike GuideActivity, no interstitial helper is created
        // here.
        super.onResume();
    }

}
