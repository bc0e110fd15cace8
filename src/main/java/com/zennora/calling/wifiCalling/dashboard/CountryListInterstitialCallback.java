/*
 * An interstitial ad callback that, whatever result it receives, opens CarrierNetworkActivity from
 * the country list with the transition animation turned off.
 */
package com.zennora.calling.wifiCalling.dashboard;

import android.content.Intent;

import com.zennora.calling.adView.Utils.AdmobInterstitialAdUtil;

class CountryListInterstitialCallback implements AdmobInterstitialAdUtil.Callback {
   public final CountryListActivity activity;

   @Override
   public final void onResult(boolean result) {
      this.activity.startActivity(new Intent(this.activity, CarrierNetworkActivity.class));
      this.activity.overridePendingTransition(0, 0);
   }

   public CountryListInterstitialCallback(CountryListActivity activity) {
      this.activity = activity;
   }
}
