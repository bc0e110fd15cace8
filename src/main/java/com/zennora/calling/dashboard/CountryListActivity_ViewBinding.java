/*
 * Binds CountryListActivity's banner, grid, search box and no-data fields to views in its layout,
 * and makes the rl_back view close the screen. ButterKnife.bind in the activity's onCreate runs
 * this constructor; unbind clears the fields and the listener and may run only once.
 */
package com.zennora.calling.dashboard;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.zennora.calling.R;

public class CountryListActivity_ViewBinding implements Unbinder {
    public CountryListActivity target;

    public View backView;

    /**
     * Each required lookup throws, with the quoted field name in its message, if the id is missing
     * or the view is of another class. The layout must therefore hold all five views plus rl_back.
     */
    public CountryListActivity_ViewBinding(final CountryListActivity countryListActivity, View view) {
        this.target = countryListActivity;
        countryListActivity.adView = Utils.findRequiredViewAsType(view, R.id.banner_container, "field 'adView'", AdView.class);
        countryListActivity.facebookBanner = Utils.findRequiredViewAsType(view, R.id.banner_facebook, "field 'facebookBanner'", LinearLayout.class);
        countryListActivity.countryRecyclerView = Utils.findRequiredViewAsType(view, R.id.country_recyclerview, "field 'countryRecyclerView'", RecyclerView.class);
        countryListActivity.countryNameEditText = Utils.findRequiredViewAsType(view, R.id.et_country_name, "field 'countryNameEditText'", EditText.class);
        countryListActivity.noData = Utils.findRequiredViewAsType(view, R.id.tv_no_data, "field 'noData'", TextView.class);
        View findRequiredView = Utils.findRequiredView(view, R.id.rl_back, "method 'onClickBackICon'");
        this.backView = findRequiredView;
        // The back tap calls finish() on the captured activity directly. The debouncing listener
        // filters rapid repeated taps before they reach doClick.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                countryListActivity.finish();
            }
        });
    }

    @Override
    public void unbind() {
        // Only the first call finds a target; after it, target is null and any further call throws
        // IllegalStateException.
        CountryListActivity countryListActivity = target;
        if (countryListActivity != null) {
            target = null;
            countryListActivity.adView = null;
            countryListActivity.facebookBanner = null;
            countryListActivity.countryRecyclerView = null;
            countryListActivity.countryNameEditText = null;
            countryListActivity.noData = null;
            // Removing the listener matters, not just dropping backView: the view would otherwise
            // keep the anonymous listener and, through it, the activity.
            this.backView.setOnClickListener(null);
            this.backView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
