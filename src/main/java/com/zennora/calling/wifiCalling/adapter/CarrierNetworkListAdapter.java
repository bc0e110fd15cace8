/*
 * Lists carrier networks in a RecyclerView in which every element that is not a
 * CarrierNetworkListModel becomes a native ad row. items has no setter, only public access.
 * setNativeAd writes a loaded ad into placeholder slots and notifies those rows, and binding
 * renders ad rows from the shared nativeAd field. Tapping a carrier, when Utils.startCooldown()
 * allows it, logs an analytics event, shows an interstitial and then opens
 * CarrierNetworkSimCardStepsActivity with the wrapped model. Ad rows bound before any ad is set
 * are left without ad content.
 */
package com.zennora.calling.wifiCalling.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.renvezo.adssdk.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.zennora.calling.adView.Utils.AdmobInterstitialAdUtil;
import com.zennora.calling.wifiCalling.dashboard.CarrierNetworkActivity;
import com.zennora.calling.wifiCalling.dashboard.CarrierNetworkSimCardStepsActivity;
import com.zennora.calling.wifiCalling.model.CarrierNetworkListModel;
import com.zennora.calling.wifiCalling.utiles.Utils;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.List;

public class CarrierNetworkListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int CONTENT = 0;
    private static final int ADS = 1;
    /**
     * One ad shared by every ad row. It is changed only through setNativeAd, and binding leaves ad
     * rows untouched while it is null.
     */
    public NativeAd nativeAd = null;
    /**
     * Raw list mixing CarrierNetworkListModel entries with placeholders. The runtime type of each
     * element decides its view type, and the item count includes the ad slots.
     */
    public List items;
    /**
     * Must be a CarrierNetworkActivity, since the click handler casts it to one.
     */
    public final Context context;

    public CarrierNetworkListAdapter(Context context) {
        items = new ArrayList<>();
        this.context = context;
    }

    /**
     * Writes the ad into the list in place of the placeholders at indices 9, 19, 29 and so on; a
     * carrier at those indices, as in a search result, stays. The item count stays the same.
     * Passing null only clears the field and leaves earlier replacements in the list.
     */
    public final void setNativeAd(@Nullable NativeAd nativeAd) {
        if (nativeAd != null) {
            this.nativeAd = nativeAd;
            int index = 0;
            // Reading size once is enough, because each replacement removes one element and adds
            // one back, keeping the count.
            int size = items.size();

            // Every tenth slot that holds a placeholder is replaced by the native ad
            while (index < size) {
                // index is already one past i here. With 25 items, only i = 9 and i = 19 pass the
                // modulo test, so slot 24 is never considered even if it holds a placeholder.
                int i = index++;
                if (index % 10 == 0 && !(items.get(i) instanceof CarrierNetworkListModel)) {
                    // Removing and re-adding at the same index swaps the element without shifting
                    // the others, so only this one row has to be notified.
                    items.remove(i);
                    items.add(i, nativeAd);
                    // The row's view type stays ADS either way; the rebind is what makes it draw
                    // the nativeAd field.
                    this.notifyItemChanged(i);
                }
            }
        } else {
            this.nativeAd = null;

        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Any view type other than CONTENT gets the native ad layout.
        if (viewType == CONTENT) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_carrier_network, parent, false);

            return new MyViewHolder(view);
        } else {

            View unifiedLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.native_unified, parent, false);
            return new UnifiedNativeAdViewHolder(unifiedLayoutView);
        }

    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Placeholders (null, or the ad setNativeAd wrote) are ad slots; search results hold none.
        if (!(items.get(position) instanceof CarrierNetworkListModel)) {
            return ADS;
        }
        return CONTENT;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The view type is computed again from the element, so the holder cast below matches what
        // onCreateViewHolder built for it.
        final int itemViewType = this.getItemViewType(position);
        if (itemViewType == CONTENT) {
            final CarrierNetworkListAdapter.MyViewHolder networkHolder = (CarrierNetworkListAdapter.MyViewHolder) holder;

            final CarrierNetworkListModel model = (CarrierNetworkListModel) this.items.get(position);

            networkHolder.nameText.setText("" + model.getName());
            // Picasso delivers into() callbacks on the main thread, so the loading animation is
            // toggled directly here.
            Picasso.with(context).load(model.getImage()).into(networkHolder.imageView, new Callback() {
                @Override
                public final void onError() {
                    networkHolder.animationView.setVisibility(View.VISIBLE);
                }

                @Override
                public final void onSuccess() {
                    networkHolder.animationView.setVisibility(View.GONE);
                }

            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View it) {
                    // A tap is acted on only when Utils.startCooldown() returns true; otherwise it
                    // does nothing.
                    if (Utils.startCooldown()) {
                        // Throws ClassCastException if the adapter was built with any other
                        // Context.
                        CarrierNetworkActivity activity = (CarrierNetworkActivity) context;
                        String name = model.getName();
                        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                        Bundle bundle = new Bundle();
                        bundle.putString("network_name", name);
                        // The event carrying the carrier name is logged on each accepted tap,
                        // before and apart from the interstitial.
                        firebaseAnalytics.logEvent("wifi_calling_network", bundle);
                        new AdmobInterstitialAdUtil(context).showInterstitial(new AdmobInterstitialAdUtil.Callback() {
                            // isLoaded is ignored, so the steps screen opens for any result the ad
                            // helper reports. The model travels wrapped under "carrier_model".
                            public final void onResult(boolean isLoaded) {
                                Intent intent = new Intent(context, CarrierNetworkSimCardStepsActivity.class);
                                intent.putExtra("carrier_model", Parcels.wrap(model));
                                context.startActivity(intent);
                            }
                        });
                    }
                }
            });

        } else {
            UnifiedNativeAdViewHolder adHolder = (UnifiedNativeAdViewHolder) holder;


            // With no ad set, the row keeps whatever it showed when inflated or last bound;
            // nothing is reset.
            if (nativeAd != null){


                // Container and label are hidden and the start card is shown for the native ad
                // view.
                adHolder.adContainer.setVisibility(View.GONE);
                adHolder.startCard.setVisibility(View.VISIBLE);
                adHolder.adLabel.setVisibility(View.GONE);

                    // Asset views are registered again on each bind, as in the holder constructor,
                    // before the getters below read them.
                    adHolder.nativeAdView.setMediaView(adHolder.nativeAdView.findViewById(R.id.ad_media));
                    adHolder.nativeAdView.setHeadlineView(adHolder.nativeAdView.findViewById(R.id.ad_headline));
                    adHolder.nativeAdView.setBodyView(adHolder.nativeAdView.findViewById(R.id.ad_body));
                    adHolder.nativeAdView.setCallToActionView(adHolder.nativeAdView.findViewById(R.id.ad_call_to_action));
                    adHolder.nativeAdView.setIconView(adHolder.nativeAdView.findViewById(R.id.ad_icon));
                    adHolder.nativeAdView.setStarRatingView(adHolder.nativeAdView.findViewById(R.id.ad_stars));
                    adHolder.nativeAdView.setStoreView(adHolder.nativeAdView.findViewById(R.id.ad_store));
                    adHolder.nativeAdView.setAdvertiserView(adHolder.nativeAdView.findViewById(R.id.ad_advertiser));

                    ((TextView) adHolder.nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
                    ((TextView) adHolder.nativeAdView.getBodyView()).setText(nativeAd.getBody());

                    ((Button) adHolder.nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
                    // Icon, store, rating and advertiser are optional. Each is hidden when the ad
                    // gives null and shown otherwise, so visibility never depends on an earlier
                    // bind of the row.
                    NativeAd.Image icon = nativeAd.getIcon();
                    if (icon == null) {
                        adHolder.nativeAdView.getIconView().setVisibility(View.GONE);
                    } else {
                        ((ImageView) adHolder.nativeAdView.getIconView()).setImageDrawable(icon.getDrawable());
                        adHolder.nativeAdView.getIconView().setVisibility(View.VISIBLE);
                    }

                    if (nativeAd.getStore() == null) {
                        adHolder.nativeAdView.getStoreView().setVisibility(View.GONE);
                    } else {
                        adHolder.nativeAdView.getStoreView().setVisibility(View.VISIBLE);
                        ((TextView) adHolder.nativeAdView.getStoreView()).setText(nativeAd.getStore());
                    }

                    // getStarRating returns a Double, converted with floatValue for the RatingBar.
                    if (nativeAd.getStarRating() == null) {
                        adHolder.nativeAdView.getStarRatingView().setVisibility(View.GONE);
                    } else {
                        ((RatingBar) adHolder.nativeAdView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
                        adHolder.nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
                    }

                    if (nativeAd.getAdvertiser() == null) {
                        adHolder.nativeAdView.getAdvertiserView().setVisibility(View.GONE);
                    } else {
                        ((TextView) adHolder.nativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                        adHolder.nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
                    }

                    // The ad is attached last, after every asset view is registered and filled.
                    adHolder.nativeAdView.setNativeAd(nativeAd);
                }
            }

    }

    /**
     * Holds the views of one carrier row, looked up once at creation.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public final ImageView imageView;
        public final TextView nameText;
        public final LottieAnimationView animationView;

        public MyViewHolder(@NonNull View view) {
            super(view);

            this.imageView = view.findViewById(R.id.iv_image);
            this.nameText = view.findViewById(R.id.tv_carrier_name);
            this.animationView = view.findViewById(R.id.lottie_loading);
        }
    }

    /**
     * Looks up the ad views once and registers the NativeAdView's asset views. onBindViewHolder
     * repeats the same registration whenever an ad is present.
     */
    public class UnifiedNativeAdViewHolder extends RecyclerView.ViewHolder {
        public final NativeAdView nativeAdView;
        public final TextView adLabel;
        public final CardView startCard;
        public final RelativeLayout adContainer;

        public UnifiedNativeAdViewHolder(@NonNull View view) {
            super(view);
            nativeAdView = view.findViewById(R.id.ad_view);
            nativeAdView.setMediaView(nativeAdView.findViewById(R.id.ad_media));
            nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
            nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
            nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
            nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_icon));
            nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
            nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));
            nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));


            this.adLabel = view.findViewById(R.id.txt_ads);
            startCard = view.findViewById(R.id.card_native_start);
            adContainer = view.findViewById(R.id.native_container);


        }
    }

}
