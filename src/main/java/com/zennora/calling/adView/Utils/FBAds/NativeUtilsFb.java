/*
 * Loads a native ad from the com.facebook.ads SDK into a RelativeLayout and, on success, fills a
 * custom inflated layout with its text, media and ad-options view. loadNativeAd builds the ad and
 * its listener: onAdLoaded swaps the fallback view for the layout and calls populateNativeAd with
 * the large layout, while onError does the reverse. populateNativeAd can also be called on its own
 * with an ad that has already loaded, using either layout.
 */
package com.zennora.calling.adView.Utils.FBAds;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.renvezo.adssdk.AdsAccountProvider;
import com.zennora.calling.R;

import java.util.ArrayList;
import java.util.List;

public class NativeUtilsFb {

    /**
     * Rebuilds the container from scratch: it removes old children, detaches the ad from earlier
     * views, inflates the large or banner layout, and then registers the new views. Any exception,
     * such as a missing view id or a root that is not a LinearLayout, is printed and swallowed,
     * which can leave the container partly built.
     */
    public static void populateNativeAd(NativeAd nativeAd, Context context, RelativeLayout nativeAdLayout, boolean isLarge) {
        try {
            if (nativeAdLayout.getChildCount() > 0) {
                nativeAdLayout.removeAllViews();
            }

            // Unregistering first lets the same NativeAd be bound again to the views inflated
            // below.
            nativeAd.unregisterView();

            // The container is passed as parent only to supply layout params; the view is attached
            // by hand on the next line.
            LinearLayout adView = (LinearLayout) LayoutInflater.from(context).inflate(isLarge ? R.layout.native_view_layout : R.layout.banner_native_view_layout, nativeAdLayout, false);
            nativeAdLayout.addView(adView);

            // This NativeAdLayout is added as a second, empty child of the container and serves
            // only as the layout argument for the ad-options view.
            NativeAdLayout nativecustomAdLayout = new NativeAdLayout(context);
            nativeAdLayout.addView(nativecustomAdLayout);

            LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);

            AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, nativecustomAdLayout);

            adChoicesContainer.removeAllViews();
            // Index 0 puts the ad-options icon first in its container.
            adChoicesContainer.addView(adOptionsView, 0);

            MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
            TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
            MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
            TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
            TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
            TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
            Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

            nativeAdTitle.setText(nativeAd.getAdvertiserName());
            nativeAdBody.setText(nativeAd.getAdBodyText());
            nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
            // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift;
            // the button text is set either way.
            nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
            sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

            // Only the title and the call-to-action button respond to taps; the media and icon
            // views are passed separately below.
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);

            nativeAd.registerViewForInteraction(
                    adView,
                    nativeAdMedia,
                    nativeAdIcon,
                    clickableViews);


        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void loadNativeAd(Context context, RelativeLayout layout, View noAdsTxt){
        AdsAccountProvider adsAccountProvider = new AdsAccountProvider(context);
        String nativeId = adsAccountProvider.getNativeAds1();
        NativeAd nativeAd = new NativeAd(context, nativeId);
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("N_FB_TAG","onError: "+adError.getErrorMessage());
                // On failure the fallback view takes the place of the ad container.
                noAdsTxt.setVisibility(View.VISIBLE);
                layout.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.e("N_FB_TAG","onLoaded: success");
                try {

                    if (layout.getChildCount() > 0) {
                        layout.removeAllViews();
                    }
                    noAdsTxt.setVisibility(View.GONE);
                    layout.setVisibility(View.VISIBLE);

                    // This path always uses the large layout.
                    NativeUtilsFb.populateNativeAd(nativeAd,context, layout, true);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };

        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }
}
