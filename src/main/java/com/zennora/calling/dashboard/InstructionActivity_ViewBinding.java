/*
 * Connects InstructionActivity's pager, dots panel, tabs, banner and buttons to its layout and
 * attaches three click listeners. Done and skip finish the activity only when acquireClickLock
 * allows. Next advances the pager and toggles which of done and next is visible. ButterKnife.bind
 * in onCreate runs the constructor before any bound field is read; unbind clears the fields and
 * listeners and may run only once.
 */
package com.zennora.calling.dashboard;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.zennora.calling.R;

public class InstructionActivity_ViewBinding implements Unbinder {
    public InstructionActivity target;

    public View doneView;
    public View nextPageView;
    public View skipView;

    public InstructionActivity_ViewBinding(final InstructionActivity instructionActivity, View view) {
        this.target = instructionActivity;
        instructionActivity.viewPager = Utils.findRequiredViewAsType(view, R.id.vp_introduction, "field 'viewPager'", ViewPager.class);
        instructionActivity.sliderDotsPanel = Utils.findRequiredViewAsType(view, R.id.ll_slider_dots, "field 'sliderDotsPanel'", LinearLayout.class);
        // tv_done is both a bound field and a click target, so it is looked up once, cast into
        // done, and kept in doneView for unbind.
        View findRequiredView = Utils.findRequiredView(view, R.id.tv_done, "field 'done' and method 'onClickDone'");
        instructionActivity.done = Utils.castView(findRequiredView, R.id.tv_done, "field 'done'", TextView.class);
        this.doneView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Because done and skip share the same lock, a done tap and a skip tap within the
                // lock window finish the activity only once.
                if (instructionActivity.acquireClickLock()) {
                    instructionActivity.finish();
                }
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, R.id.ib_next_page, "field 'nextIntro' and method 'onClickNextPage'");
        instructionActivity.nextIntro = Utils.castView(findRequiredView2, R.id.ib_next_page, "field 'nextIntro'", ImageButton.class);
        this.nextPageView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Moves one page forward; ViewPager clamps the index to the last page, so on the
                // final page the tap leaves the position unchanged.
                instructionActivity.viewPager.setCurrentItem(instructionActivity.viewPager.getCurrentItem() + 1);
                // The toggle reads currentPage as it stands after setCurrentItem returns, not
                // getCurrentItem(). When it equals 2, done is shown and next hidden; any other
                // value shows next and hides done.
                if (instructionActivity.currentPage == 2) {
                    instructionActivity.done.setVisibility(View.VISIBLE);
                    instructionActivity.nextIntro.setVisibility(View.GONE);
                    return;
                }
                instructionActivity.done.setVisibility(View.GONE);
                instructionActivity.nextIntro.setVisibility(View.VISIBLE);
            }
        });
        // tabLayout, adView and facebookBanner are plain required lookups. tv_skip gets no field,
        // only the listener reference kept in skipView.
        instructionActivity.tabLayout = Utils.findRequiredViewAsType(view, R.id.tv_tab_layout, "field 'tabLayout'", TabLayout.class);
        instructionActivity.adView = Utils.findRequiredViewAsType(view, R.id.banner_container, "field 'adView'", AdView.class);
        instructionActivity.facebookBanner = Utils.findRequiredViewAsType(view, R.id.banner_facebook, "field 'facebookBanner'", LinearLayout.class);
        View findRequiredView3 = Utils.findRequiredView(view, R.id.tv_skip, "method 'onClickSkip'");
        this.skipView = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Skip goes through the same lock as done, so it finishes the screen only on an
                // allowed tap.
                if (instructionActivity.acquireClickLock()) {
                    instructionActivity.finish();
                }
            }
        });
    }

    @Override
    public void unbind() {
        InstructionActivity instructionActivity = target;
        // Only the first call finds a target; a second call throws IllegalStateException.
        if (instructionActivity != null) {
            target = null;
            instructionActivity.viewPager = null;
            instructionActivity.sliderDotsPanel = null;
            instructionActivity.done = null;
            instructionActivity.nextIntro = null;
            instructionActivity.tabLayout = null;
            instructionActivity.adView = null;
            instructionActivity.facebookBanner = null;
            // All three listeners are removed so that the views stop referencing the activity
            // captured by each anonymous class.
            this.doneView.setOnClickListener(null);
            this.doneView = null;
            this.nextPageView.setOnClickListener(null);
            this.nextPageView = null;
            this.skipView.setOnClickListener(null);
            this.skipView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
