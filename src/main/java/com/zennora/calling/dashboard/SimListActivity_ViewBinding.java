/*
 * Binds SimListActivity for ButterKnife by filling its four @BindView fields from source and
 * making the rl_back view finish the activity. unbind clears those fields and the listener, and
 * throws if it is called a second time.
 */
package com.zennora.calling.dashboard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.zennora.calling.R;

public class SimListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  public SimListActivity target;

  public View backView;

  public SimListActivity_ViewBinding(final SimListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field when the id is missing or the view
    // has the wrong class.
    target.adView = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'adView'", AdView.class);
    target.facebookBanner = Utils.findRequiredViewAsType(source, R.id.banner_facebook, "field 'facebookBanner'", LinearLayout.class);
    target.countryRecyclerView = Utils.findRequiredViewAsType(source, R.id.sim_recyclerview, "field 'countryRecyclerView'", RecyclerView.class);
    target.countryName = Utils.findRequiredViewAsType(source, R.id.tv_country_name, "field 'countryName'", TextView.class);
    // rl_back has no field in SimListActivity; it is kept in backView only so unbind can detach
    // its listener.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClickBackIcon'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finish();
      }
    });
  }

  @Override
  public void unbind() {
    SimListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adView = null;
    target.facebookBanner = null;
    target.countryRecyclerView = null;
    target.countryName = null;

    // Removing the listener drops its captured reference to target.
    backView.setOnClickListener(null);
    backView = null;
  }
}
