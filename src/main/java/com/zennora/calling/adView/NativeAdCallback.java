/*
 * Acts as both the Google Mobile Ads native load listener and the app's NativeListener. It holds
 * the context, container layout and view that whichever handler runs will need. A successful load
 * renders the ad through AdmobNative; a failure falls back to NativeUtilsFb, either directly or
 * through AdmobNativeUtil_300.
 */
package com.zennora.calling.adView;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.zennora.calling.adView.Utils.AdmobNativeUtil_300;
import com.zennora.calling.adView.Utils.FBAds.NativeUtilsFb;
import com.zennora.calling.adView.listener.NativeListener;

// Shared callback; kind selects which handler runs for the held objects.
public final class NativeAdCallback implements NativeAd.OnNativeAdLoadedListener, NativeListener {
  public final int kind;
  public final Context context;
  public final RelativeLayout layout;
  public final View view;
  /**
   * The two constructors differ only in parameter order; both set the same four fields.
   */
  public NativeAdCallback(Context context, RelativeLayout layout, View view, int kind) {
    this.kind = kind;
    this.context = context;
    this.layout = layout;
    this.view = view;
  }
  public NativeAdCallback(Context context, int kind, View view, RelativeLayout layout) {
    this.kind = kind;
    this.context = context;
    this.view = view;
    this.layout = layout;
  }
  @Override
  public void onAdFailed() {
    // kind 2 goes through AdmobNativeUtil_300.showNativeFallback, which ends in the same
    // NativeUtilsFb.loadNativeAd call that every other kind makes directly.
    switch (kind) {
      case 2:
        AdmobNativeUtil_300.showNativeFallback(this.context, this.layout, this.view);
        return;
      default:
        NativeUtilsFb.loadNativeAd(this.context, this.layout, this.view);
    }
  }
  @Override
  public void onNativeAdLoaded(NativeAd nativeAd) {
    // kind 0 renders as a unified native ad. Any other kind, including the 2 that
    // AdmobNativeUtil_300 passes, renders as an app-install ad.
    switch (kind) {
      case 0:
        AdmobNative.showUnifiedNativeAd(this.context, this.view, this.layout, nativeAd);
        return;
      default:
        AdmobNative.showAppInstallNativeAd(this.context, this.view, this.layout, nativeAd);
    }
  }
}
