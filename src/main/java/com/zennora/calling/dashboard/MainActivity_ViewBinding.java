/*
 * Binds MainActivity's five ad views and wires five tappable rows when constructed; unbind clears
 * the listeners and all bound references. Each click is debounced. Rows that open a screen set
 * target.screen before calling target.openScreen, and most also pass target.canOpenScreen and log
 * an event. The supported-device and country rows need a network connection, and the
 * device-information row needs READ_PHONE_STATE.
 */
package com.zennora.calling.dashboard;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdView;
import com.zennora.calling.R;
import com.zennora.calling.base.BaseActivity;
import com.zennora.calling.utils.NetworkUtils;

import d.f.b.c.a.y.a_2;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that to reject a second call.
   */
  public MainActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  public View enableWifiView;

  public View guideView;

  public View deviceInformationView;

  public View supportedDeviceView;

  public View globalNetworkSupportView;

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // The required-view lookups fail at bind time if an id is missing from the layout or has
    // another type.
    target.topAdView = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'topAdView'", AdView.class);
    target.facebookBanner = Utils.findRequiredViewAsType(source, R.id.banner_facebook, "field 'facebookBanner'", LinearLayout.class);
    target.nativeFrameLayout = Utils.findRequiredViewAsType(source, R.id.native_ad_container, "field 'nativeFrameLayout'", FrameLayout.class);
    target.staticImage = Utils.findRequiredViewAsType(source, R.id.iv_static_image, "field 'staticImage'", ImageView.class);
    target.nativeAdLayout = Utils.findRequiredViewAsType(source, R.id.native_ad_container1, "field 'nativeAdLayout'", NativeAdLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_enable_wifi, "method 'onClick'");
    enableWifiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.logEvent("wifiCallingSetting");
        // Show the AdMob interstitial if loaded, else the Facebook one, else open the screen directly
        a_2 interstitial = target.interstitial;
        if (interstitial != null) {
          interstitial.d(target);
        } else {
          InterstitialAd facebookInterstitial = target.facebookInterstitial;
          // A Facebook ad is shown only when loaded; its dismiss handler in MainActivity then
          // calls openCallingScreen.
          if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
            target.facebookInterstitial.show();
          } else {
            target.openCallingScreen();
          }
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_guide, "method 'onClickCall'");
    guideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.logEvent("wifiCallingGuide");
        // The guide row skips canOpenScreen and the network check and opens the intro screen
        // directly.
        target.screen = BaseActivity.Screen.OPEN_INTRO_SCREEN;
        target.openScreen();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_device_information, "method 'onClickInformation'");
    deviceInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        boolean hasPermission = true;
        if (ContextCompat.checkSelfPermission(target, "android.permission.READ_PHONE_STATE") != 0) {
          // Uses request code 200, unlike onCreate's 1; if permission was missing, this tap stops
          // here and the user has to tap again after granting it.
          ActivityCompat.requestPermissions(target, new String[] {"android.permission.READ_PHONE_STATE"}, 200);
          hasPermission = false;
        }
        // Both the permission and canOpenScreen must pass before the event is logged and the
        // screen opens.
        if (hasPermission && target.canOpenScreen()) {
          target.logEvent("device_information");
          target.screen = BaseActivity.Screen.OPEN_MODEL_DETAIL;
          target.openScreen();
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_supported_device, "method 'onClickSupportedDevice'");
    supportedDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Offline, a toast is shown and canOpenScreen, logging and navigation are all skipped.
        if (!NetworkUtils.isNetworkAvailable(target)) {
          Toast.makeText(target, R.string.check_internet_connection, Toast.LENGTH_SHORT).show();
        } else if (target.canOpenScreen()) {
          target.logEvent("wifiCallingSupportedDevice");
          target.screen = BaseActivity.Screen.OPEN_DEVICE_LIST_SCREEN;
          target.openScreen();
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_global_network_support, "method 'onClickCountry'");
    globalNetworkSupportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        if (!NetworkUtils.isNetworkAvailable(target)) {
          Toast.makeText(target, R.string.check_internet_connection, Toast.LENGTH_SHORT).show();
        } else if (target.canOpenScreen()) {
          target.logEvent("wifi_calling_countries");
          target.screen = BaseActivity.Screen.OPEN_COUNTRY_SCREEN;
          target.openScreen();
        }
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second call throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topAdView = null;
    target.facebookBanner = null;
    target.nativeFrameLayout = null;
    target.staticImage = null;
    target.nativeAdLayout = null;

    // Each listener is removed before its view reference is dropped, so the views no longer hold
    // handlers that reach target.
    enableWifiView.setOnClickListener(null);
    enableWifiView = null;
    guideView.setOnClickListener(null);
    guideView = null;
    deviceInformationView.setOnClickListener(null);
    deviceInformationView = null;
    supportedDeviceView.setOnClickListener(null);
    supportedDeviceView = null;
    globalNetworkSupportView.setOnClickListener(null);
    globalNetworkSupportView = null;
  }
}
