/*
 * Passes every click on a view straight to AdmobNative.onNativeAdClick with that view.
 */
package com.zennora.calling.adView;

import android.view.View;

public final class NativeClickListener implements View.OnClickListener {
  @Override
  public void onClick(View v) {
    AdmobNative.onNativeAdClick( v);
  }
}
