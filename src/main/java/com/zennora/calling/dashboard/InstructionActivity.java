/*
 * Runs an introduction screen with three tabs. onCreate adds the tabs, creates an
 * IntroPagerAdapter from the tab count and sets it on the ViewPager, links pager and tabs through
 * listeners, and builds one dot image per page. The order matters: the adapter takes the tab
 * count, and the dots are sized from the adapter's count. acquireClickLock gives the done and skip
 * handlers in the binding class a shared time lock, so only the first tap inside the window
 * finishes the screen.
 */
package com.zennora.calling.dashboard;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.zennora.calling.R;

import app.common.ui.activity.BaseActivity;
import app.common.ui.activity.IntroTabSelectedListener;
import app.common.ui.intro.IntroPagerAdapter;

import java.util.ArrayList;

public class InstructionActivity extends BaseActivity {

    /**
     * The next-page handler in the binding class compares this with 2 to choose between showing
     * done or next; nothing in onCreate assigns it.
     */
    public int currentPage;

    @BindView(R.id.vp_introduction)
    @SuppressLint("NonConstantResourceId")
    public ViewPager viewPager;
    @BindView(R.id.banner_container)
    @SuppressLint("NonConstantResourceId")
    public AdView adView;
    public IntroPagerAdapter pagerAdapter;

    /**
     * Copied from the adapter's tabCount in onCreate, and sizes the dots array.
     */
    public int pageCount;
    public ImageView[] dots;
    @BindView(R.id.ll_slider_dots)
    @SuppressLint("NonConstantResourceId")
    public LinearLayout sliderDotsPanel;

    @BindView(R.id.tv_done)
    @SuppressLint("NonConstantResourceId")
    public TextView done;
    @BindView(R.id.ib_next_page)
    @SuppressLint("NonConstantResourceId")
    public ImageButton nextIntro;
    @BindView(R.id.tv_tab_layout)
    @SuppressLint("NonConstantResourceId")
    public TabLayout tabLayout;
    @BindView(R.id.banner_facebook)
    public LinearLayout facebookBanner;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_instruction);
        ButterKnife.bind(this);
        TabLayout firstTabLayout = this.tabLayout;
        // Each of the three blocks gets an object from h(), gives it a one-letter label through a,
        // and passes it to the layout's a together with c.isEmpty() evaluated at that moment.
        TabLayout.g_2 firstTab = this.tabLayout.h();
        firstTab.a("a");
        firstTabLayout.a(firstTab, firstTabLayout.c.isEmpty());
        TabLayout secondTabLayout = this.tabLayout;
        TabLayout.g_2 secondTab = this.tabLayout.h();
        secondTab.a("b");
        secondTabLayout.a(secondTab, secondTabLayout.c.isEmpty());
        TabLayout thirdTabLayout = this.tabLayout;
        TabLayout.g_2 thirdTab = this.tabLayout.h();
        thirdTab.a("c");
        thirdTabLayout.a(thirdTab, thirdTabLayout.c.isEmpty());
        this.tabLayout.setTabGravity(0);
        // Built only after the three tab blocks above, because it takes getTabCount() as an
        // argument.
        this.pagerAdapter = new IntroPagerAdapter(this, m(), this.tabLayout.getTabCount());
        this.viewPager.setAdapter(this.pagerAdapter);
        // Keep the tab indicator in sync with page swipes
        ViewPager pager = this.viewPager;
        TabLayout.h pageChangeListener = new TabLayout.h(this.tabLayout);
        // T may still be null before any listener is registered; creating it here keeps the add
        // below from hitting null.
        if (pager.T == null) {
            pager.T = new ArrayList<>();
        }
        pager.T.add(pageChangeListener);
        TabLayout selectedTabLayout = this.tabLayout;
        IntroTabSelectedListener tabSelectedListener = new IntroTabSelectedListener(this);
        // The contains check keeps an equal listener from being registered twice in G.
        if (!selectedTabLayout.G.contains(tabSelectedListener)) {
            selectedTabLayout.G.add(tabSelectedListener);
        }
        this.pageCount = this.pagerAdapter.tabCount;
        // One dot per page: for example, a count of 3 gives three inactive dots, each with 8 px
        // margins on the left and right, and then dot 0 is switched to active.
        this.dots = new ImageView[this.pageCount];
        for (int i = 0; i < this.pageCount; i++) {
            this.dots[i] = new ImageView(this);
            this.dots[i].setImageDrawable(getApplicationContext().getDrawable(R.drawable.non_active_dot));
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, for both width and height.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
            layoutParams.setMargins(8, 0, 8, 0);
            this.sliderDotsPanel.addView(this.dots[i], layoutParams);
        }
        // Requires pageCount of at least 1; with 0, index 0 would be out of bounds.
        this.dots[0].setImageDrawable(getApplicationContext().getDrawable(R.drawable.active_dot));
        showBannerAds(adView, facebookBanner);
    }

    /**
     * Shared by the done and skip handlers through acquireClickLock. It is written both by those
     * clicks and by the posted runnable, on the thread whose Looper the Handler uses.
     */
    public boolean clickLocked = false;

    // Lets one click through, then ignores clicks for 1.5 seconds
    @Override
    public boolean acquireClickLock() {
        // Example: a tap at 0 ms returns true and sets the lock, and a tap at 1000 ms returns
        // false. Once the runnable runs at about 1500 ms, the next tap returns true again.
        if (clickLocked) {
            return false;
        }
        clickLocked = true;
        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one, such as the main thread where clicks arrive.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                clickLocked = false;
            }
        }, 1500L);
        return true;
    }
}
