/*
 * Binds SimCardStepsActivity for ButterKnife. The constructor looks up each required id in source,
 * stores the view in the activity's public fields, and makes the rl_back view finish the activity.
 * unbind undoes this by nulling every field and detaching the click listener, and it may be called
 * just once.
 */
package com.zennora.calling.dashboard;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdView;
import com.zennora.calling.R;

public class SimCardStepsActivity_ViewBinding implements Unbinder {
  /**
   * Not null between construction and unbind; unbind uses null here to detect a second call.
   */
  public SimCardStepsActivity target;

  /**
   * Kept only so that unbind can remove the click listener set in the constructor.
   */
  public View backView;

  public SimCardStepsActivity_ViewBinding(final SimCardStepsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
    // missing from source or the view is not the given class, so a layout mismatch fails here at
    // bind time rather than later.
    target.adView = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'adView'", AdView.class);
    target.facebookBanner = Utils.findRequiredViewAsType(source, R.id.banner_facebook, "field 'facebookBanner'", LinearLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.cv1 = Utils.findRequiredViewAsType(source, R.id.cv1, "field 'cv1'", CardView.class);
    target.cv2 = Utils.findRequiredViewAsType(source, R.id.cv2, "field 'cv2'", CardView.class);
    target.cv3 = Utils.findRequiredViewAsType(source, R.id.cv3, "field 'cv3'", CardView.class);
    target.cv4 = Utils.findRequiredViewAsType(source, R.id.cv4, "field 'cv4'", CardView.class);
    target.cv5 = Utils.findRequiredViewAsType(source, R.id.cv5, "field 'cv5'", CardView.class);
    target.modelImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'modelImage'", ImageView.class);
    target.modelName = Utils.findRequiredViewAsType(source, R.id.tv_model_name, "field 'modelName'", TextView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.rl_frame_layout, "field 'frameLayout'", FrameLayout.class);
    target.adsText = Utils.findRequiredViewAsType(source, R.id.tv_ads, "field 'adsText'", TextView.class);
    target.nativeAdLayout = Utils.findRequiredViewAsType(source, R.id.native_ad_container1, "field 'nativeAdLayout'", NativeAdLayout.class);
    // The rl_back view has no field in the activity; its listener calls finish directly.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClickBackIcon'");
    backView = view;
    // DebouncingOnClickListener drops extra clicks that arrive in the same burst, so rapid taps do
    // not run finish more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finish();
      }
    });
  }

  @Override
  public void unbind() {
    SimCardStepsActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that touches these fields gets a NullPointerException.
    target.adView = null;
    target.facebookBanner = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.cv1 = null;
    target.cv2 = null;
    target.cv3 = null;
    target.cv4 = null;
    target.cv5 = null;
    target.modelImage = null;
    target.modelName = null;
    target.frameLayout = null;
    target.adsText = null;
    target.nativeAdLayout = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
