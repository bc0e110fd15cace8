/*
 * Creates a 50dp-high banner from the com.facebook.ads SDK with the id from AdsAccountProvider and
 * starts loading it. The view is attached to the given layout only after loading succeeds, so on
 * error the layout keeps its old content and the failure is only logged.
 */
package com.zennora.calling.adView.Utils.FBAds;

import android.content.Context;
import android.util.Log;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.renvezo.adssdk.AdsAccountProvider;

public class BannerUtilsFb {
    public static void loadBannerAd(Context context, RelativeLayout layout){
        AdsAccountProvider adsAccountProvider = new AdsAccountProvider(context);
        String bannerId = adsAccountProvider.getFbBannerAds();

        AdView adView = new AdView(context, bannerId, AdSize.BANNER_HEIGHT_50);
        adView.loadAd(
                adView.buildLoadAdConfig()
                        .withAdListener(new AdListener() {
                            @Override
                            public void onError(Ad ad, AdError adError) {
                                Log.e("BANNER_FB-->",adError.getErrorMessage());
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                                Log.e("BANNER_FB-->", "FB Banner Success Load");

                                // Clearing first leaves at most one child in the layout when this
                                // method runs again on the same layout. Any exception from
                                // removing or adding views is printed and swallowed, and the
                                // layout stays as it was at that point.
                                try {
                                    if (layout.getChildCount() > 0) {
                                        layout.removeAllViews();
                                    }
                                    layout.addView(adView);
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onAdClicked(Ad ad) {

                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {

                            }
                        })
                        .build());
    }
}
