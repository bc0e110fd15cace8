/*
 * Loads AdMob native ads and draws them into one of two inflated layouts inside a caller's
 * container. loadNativeAd_100 and loadNativeAd_300 build an AdLoader that registers a
 * NativeAdCallback as its loaded-ad receiver. On failure they show the shimmer placeholder, hide
 * the container and notify the optional listener. The inflate methods fill a NativeAdView through
 * the matching populate method, hide the shimmer and swap the container's content. Each populate
 * method registers its asset views before filling them and calls setNativeAd last.
 */
package com.zennora.calling.adView;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.zennora.calling.R;
import com.zennora.calling.adView.listener.NativeListener;

public class AdmobNative {

    public static void showUnifiedNativeAd(Context context, View shimmerQue, final RelativeLayout container, NativeAd ad) {
        inflateUnifiedNativeAd(context, shimmerQue, container, ad);
    }

    public static void showAppInstallNativeAd(Context context, View shimmerQue, final RelativeLayout container, NativeAd ad) {
        inflateAppInstallNativeAd(context, shimmerQue, container, ad);
    }

    /**
     * Only writes an error-level log line under the tag "TAG".
     */
    public static void onNativeAdClick(View view) {
        logNativeClick(view);
    }

    private static void inflateUnifiedNativeAd(Context context, View shimmerQue, RelativeLayout container, NativeAd nativeAd) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with a null root drops the layout_* attributes of the root tag, so the
        // RelativeLayout gives the view default parameters when it is added.
        View adView = inflater.inflate(R.layout.native_unified, null);

        // The layout must contain a NativeAdView with this id; a null result would make
        // populateUnifiedNativeAdView throw NullPointerException.
        NativeAdView unifiedNativeAdView = adView.findViewById(R.id.ad_view);

        populateUnifiedNativeAdView(nativeAd,unifiedNativeAdView);
        shimmerQue.setVisibility(View.GONE);
        // Sets the container visible again, undoing the GONE set by an earlier failed load;
        // inflateAppInstallNativeAd has no such step.
        container.setVisibility(View.VISIBLE);
        // Places the ad in the native ad view on the screen
        container.removeAllViews();
        container.addView(adView);
    }

    private static void inflateAppInstallNativeAd(Context context, View shimmerQue, RelativeLayout container, NativeAd nativeAd) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View adView = inflater.inflate(R.layout.ad_unified_300, null);

        NativeAdView unifiedNativeAdView = adView.findViewById(R.id.unified);

        populateAppInstallAdViewMedia(nativeAd, unifiedNativeAdView);
        shimmerQue.setVisibility(View.GONE);
        // Places the ad in the native ad view on the screen
        container.removeAllViews();
        container.addView(adView);
    }

    private static void logNativeClick(View view) {
        Log.e("TAG", "onClick: Native");
    }

    /**
     * Passes 0 to NativeAdCallback; loadNativeAd_300 is identical except that it passes 1.
     */
    public static void loadNativeAd_100(Context context, String adId, RelativeLayout layout, View shimmerQue, NativeListener listener) {
        AdLoader adLoader = new AdLoader.Builder(context, adId)
                .forNativeAd(new NativeAdCallback(context,0,shimmerQue,layout))
                .withAdListener(new AdListener() {
                    @Override
                    public final void onAdFailedToLoad(LoadAdError loadAdError) {
                        // On failure the shimmer stays visible as the placeholder and the
                        // container is hidden.
                        shimmerQue.setVisibility(View.VISIBLE);
                        layout.setVisibility(View.GONE);
                        if (listener != null) {
                            listener.onAdFailed();
                        }
                    }

                    @Override
                    public final void onAdClicked() {
                        super.onAdClicked();
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    public static void loadNativeAd_300(Context context, String adId, RelativeLayout layout, View shimmerQue, NativeListener listener) {
        AdLoader adLoader = new AdLoader.Builder(context, adId)
                .forNativeAd(new NativeAdCallback(context,1,shimmerQue,layout))
                .withAdListener(new AdListener() {
                    @Override
                    public final void onAdFailedToLoad(LoadAdError loadAdError) {
                        shimmerQue.setVisibility(View.VISIBLE);
                        layout.setVisibility(View.GONE);
                        if (listener != null) {
                            listener.onAdFailed();
                        }
                    }

                    @Override
                    public final void onAdClicked() {
                        super.onAdClicked();
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    public static void populateAppInstallAdViewMedia(NativeAd nativeAd, NativeAdView adView) {
        // Asset views must be registered before setNativeAd, which binds the ad to whichever views
        // are registered at that moment.
        adView.setMediaView(adView.findViewById(R.id.nativeMedia));
        adView.setHeadlineView(adView.findViewById(R.id.heading));
        adView.setBodyView(adView.findViewById(R.id.adBodyText));
        adView.setCallToActionView(adView.findViewById(R.id.cta));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // A missing body uses INVISIBLE, which keeps its layout space, while a missing icon below
        // uses GONE, which collapses its space.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            adView.getCallToActionView().setOnClickListener(new NativeClickListener());
        }

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // If binding throws, the error is printed and the views keep their text but are not bound
        // to the ad.
        try {
            adView.setNativeAd(nativeAd);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Headline, body and call-to-action are set without null checks, so a missing value shows as
     * empty text. The cta view must be a Button here, and the cast throws ClassCastException
     * otherwise.
     */
    public static void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        adView.setMediaView(adView.findViewById(R.id.nativeMedia));
        adView.setHeadlineView(adView.findViewById(R.id.heading));
        adView.setBodyView(adView.findViewById(R.id.adBodyText));
        adView.setCallToActionView(adView.findViewById(R.id.cta));
        adView.setIconView(adView.findViewById(R.id.ad_icon));
        adView.setStarRatingView(adView.findViewById(R.id.rating_bar));
        adView.setStoreView(adView.findViewById(R.id.downloads));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        NativeAd.Image icon = nativeAd.getIcon();

        if (icon == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    icon.getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }


        // Each optional asset below is hidden with GONE when the ad has no value for it, so the
        // layout collapses around it.
        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.GONE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.GONE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Unlike populateAppInstallAdViewMedia, this call is not wrapped, so any exception goes on
        // to the caller.
        adView.setNativeAd(nativeAd);
    }
}
