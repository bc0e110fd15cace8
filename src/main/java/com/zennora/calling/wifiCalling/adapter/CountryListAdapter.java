/*
 * Shows countries in a RecyclerView with native ad rows mixed in, and lets the list be searched by
 * name. items holds the rows on screen: CountryItem entries and, at ad slots, placeholders that
 * insertNativeAd overwrites with a loaded NativeAd. getItemViewType treats every non-CountryItem
 * entry as an ad row, and onBindViewHolder renders the stored nativeAd or a text label there. The
 * filter rebuilds items from allItems for a query, or from the activity's itemsWithAds for an
 * empty one, and toggles the activity's list and no-result views. Tapping a country logs an
 * analytics event, runs the interstitial flow and then opens SimListActivity with the item.
 */
package com.zennora.calling.wifiCalling.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.zennora.calling.wifiCalling.dashboard.CountryListActivity;
import com.zennora.calling.wifiCalling.dashboard.SimListActivity;
import com.zennora.calling.wifiCalling.model.CountryItem;
import com.zennora.calling.wifiCalling.utiles.Utils;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.List;

public class CountryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {


    /**
     * Must be a CountryListActivity, because the click handler, the interstitial callback and the
     * filter all cast it to that class.
     */
    public final Context context;
    // Holds country items and, once loaded, native ads at every tenth position
    public List items = new ArrayList<>();
    /**
     * Source list for non-empty searches; the filter never reads items for a query.
     */
    public final ArrayList<CountryItem> allItems = new ArrayList<>();

    public CountryListAdapter(Context context) {
        this.context = context;
        // items is still the empty list from its field initializer here, so this copies nothing;
        // allItems is public and only has entries once something outside adds them.
        allItems.addAll(items);
    }

    /**
     * Spacing of the ad slots that insertNativeAd overwrites; the activity puts its null
     * placeholders at the same indices.
     */
    private static final int AD_VIEW_OFFSET = 10;

    @Override
    public int getItemViewType(int position) {
        // Placeholders (null, or the ad insertNativeAd wrote) are ad slots: positions 9, 19 and 29
        // of the full list. A filtered list holds only countries.
        if (!(items.get(position) instanceof CountryItem)) {
            return 1; // NativeAdView
        }
        return 0; // RecyclerView Item View
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 gets a country row; any other type, which getItemViewType gives as 1, gets the
        // native ad layout.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_country_list, parent, false);
            return new CountryViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.admob_unified_native_ad, parent, false);
            return new UnifiedNativeAdViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) != 0) {
            UnifiedNativeAdViewHolder adHolder = (UnifiedNativeAdViewHolder) holder;
            // Every ad slot binds the adapter's single nativeAd field, not the object stored at
            // the position, so all slots show the same ad. adContainer stays hidden in both
            // branches, and the label adText shows only when no ad is stored.
            if (nativeAd != null) {
                adHolder.adContainer.setVisibility(View.GONE);
                adHolder.startCard.setVisibility(View.VISIBLE);
                adHolder.adText.setVisibility(View.GONE);
                populateNativeAdView(nativeAd, adHolder.nativeAdView);
            } else {
                adHolder.adContainer.setVisibility(View.GONE);
                adHolder.startCard.setVisibility(View.GONE);
                adHolder.adText.setVisibility(View.VISIBLE);
                // No ad to display
            }
        } else {
            // The cast holds because type 0 means the entry is a CountryItem.
            CountryItem item = (CountryItem) items.get(position);
            CountryViewHolder countryHolder = (CountryViewHolder) holder;
            countryHolder.titleView.setText(item.getName());

            // The loading animation becomes visible only when Picasso reports an error for this
            // image.
            Picasso.with(context)
                    .load(item.getImage())
                    .into(countryHolder.imageView,
                            new Callback() {
                                @Override
                                public final void onSuccess() {
                                    countryHolder.lottieView.setVisibility(View.GONE);
                                }
                                @Override
                                public final void onError() {
                                    countryHolder.lottieView.setVisibility(View.VISIBLE);
                                }
                            });
            // Clears any error animation left on a recycled holder on each bind; if this load
            // fails, onError shows it again.
            countryHolder.lottieView.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Nothing happens unless Utils.startCooldown() returns true. After the country
                    // name is logged to Firebase Analytics, navigation waits for the interstitial
                    // flow to call back.
                    if (Utils.startCooldown()) {

                        CountryListActivity activity = (CountryListActivity) context;
                        String countryName = item.getName();
                        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                        Bundle bundle = new Bundle();
                        bundle.putString("country_name", countryName);
                        firebaseAnalytics.logEvent("wifi_calling_country_select", bundle);

                        new AdmobInterstitialAdUtil(context).showInterstitial(new AdmobInterstitialAdUtil.Callback() {
                            @Override
                            public void onResult(boolean proceed) {

                                CountryListActivity listActivity = (CountryListActivity) context;
                                Intent intent = new Intent(listActivity, SimListActivity.class);
                                // The whole CountryItem goes in through Parcels.wrap under the key
                                // "sim". SimListActivity has to read that same key.
                                intent.putExtra("sim", Parcels.wrap(item));
                                listActivity.startActivity(intent);
                                // Zero for both animation resources turns off the activity
                                // transition.
                                listActivity.overridePendingTransition(0, 0);
                            }
                        });
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Counts ad slots too, since they are entries of items.
        return items.size();
    }

    /**
     * Matches the lowercased constraint as a substring of each lowercased name in allItems. A null
     * or empty constraint returns the full list with its ad placeholders.
     */
    public final Filter countryFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<CountryItem> filteredList = new ArrayList<>();
            if (constraint == null || constraint.length() == 0) {
                // Copies the activity's itemsWithAds, which holds the null ad placeholders, so
                // clearing the query brings the ad slots back; filteredList is typed for
                // CountryItem but carries those nulls.
                filteredList.addAll(((CountryListActivity) context).itemsWithAds);
            } else {
                // Lowercases and then trims, so a query of only spaces such as "  " becomes "" and
                // matches every name in allItems, giving all countries with no ad slots. The query
                // "in" keeps both "India" and "Spain".
                String filterPattern = constraint.toString().toLowerCase().trim();
                for (CountryItem item : allItems) {
                    if (item.getName().toLowerCase().contains(filterPattern)) {
                        filteredList.add(item);
                    }
                }
            }

            FilterResults results = new FilterResults();
            results.values = filteredList;
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults filterResults) {
            // Replaces the contents of items, not the list object, so any ad inserted earlier is
            // dropped. The placeholders of the full list render as ad slots, showing nativeAd if
            // one was stored.
            items.clear();
            items.addAll((List) filterResults.values);

            // An empty result swaps the list for the activity's no-result view. Both views are set
            // on each publish, so the next search with hits shows the list again.
            if (items.size() == 0) {
                ((CountryListActivity) context).binding.rvCountry.setVisibility(View.GONE);
                ((CountryListActivity) context).binding.noResultView.setVisibility(View.VISIBLE);
            } else {
                ((CountryListActivity) context).binding.rvCountry.setVisibility(View.VISIBLE);
                ((CountryListActivity) context).binding.noResultView.setVisibility(View.GONE);
            }

            // A full refresh, since the whole contents of items changed.
            notifyDataSetChanged();
        }
    };

    @Override
    public Filter getFilter() {


        return countryFilter;
    }

    public class CountryViewHolder extends RecyclerView.ViewHolder {

        public final LottieAnimationView lottieView;
        public final TextView titleView;
        public final ImageView imageView;

        public CountryViewHolder(@NonNull View itemView) {
            super(itemView);
            lottieView = itemView.findViewById(R.id.lottieView);
            titleView = itemView.findViewById(R.id.nameText);
            imageView = itemView.findViewById(R.id.titleImage);
        }
    }

    /**
     * The one ad bound into every ad slot; null means the slots show only the text label.
     */
    public NativeAd nativeAd = null;

    /**
     * Stores the ad and overwrites the placeholders at indices 9, 19, 29 and so on with the ad
     * object itself; a country at those indices, as in a search result, stays. A null argument
     * only clears nativeAd and leaves items unchanged.
     */
    public void insertNativeAd(NativeAd unifiedNativeAd) {
        if (unifiedNativeAd != null) {
            this.nativeAd = unifiedNativeAd;

            // index is the 1-based position, so i = 9 gives index 10 and 10 % 10 == 0; the slots
            // are therefore i = 9, 19, 29.
            int offset = 1;
            for (int i = 0; i < items.size(); i++) {
                int index = i + offset;
                // Only non-CountryItem entries are replaced, so a country that lands on such an
                // index stays. Removing and then adding at i keeps the size unchanged, so the
                // loop's indices stay valid.
                if (index % AD_VIEW_OFFSET == 0 && !(items.get(i) instanceof CountryItem)) {
                    items.remove(i);
                    items.add(i, unifiedNativeAd);
                    // Rebinds only that row, which then shows the stored ad.
                    notifyItemChanged(i);
                }
            }
        } else {
            // Ad objects already written into items stay there and still take the ad view type;
            // with nativeAd null they bind as the text label.
            this.nativeAd = null;
        }
    }

    // This class holds the UnifiedNativeAdView for the RecyclerView
    public class UnifiedNativeAdViewHolder extends RecyclerView.ViewHolder {
        public final NativeAdView nativeAdView;
        public final TextView adText;
        public final CardView startCard;
        public final RelativeLayout adContainer;

        public UnifiedNativeAdViewHolder(@NonNull View itemView) {
            super(itemView);
            nativeAdView = itemView.findViewById(R.id.admob_native_view);

            // Registers the asset views once when the holder is created; populateNativeAdView
            // registers the same views again on every bind.
            nativeAdView.setMediaView(nativeAdView.findViewById(R.id.admob_native_media));
            nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.admob_native_headline));
            nativeAdView.setBodyView(nativeAdView.findViewById(R.id.admob_native_caption));
            nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.admob_native_call_to_action));
            nativeAdView.setIconView(nativeAdView.findViewById(R.id.admob_native_app_icon));
            nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.admob_native_app_rating));
            nativeAdView.setStoreView(nativeAdView.findViewById(R.id.admob_native_app_store));
            nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.admob_native_app_advertiser));
            adText = itemView.findViewById(R.id.txt_ads);
            startCard = itemView.findViewById(R.id.card_native_start);
            adContainer = itemView.findViewById(R.id.rl_ad_container);
        }
    }

    /**
     * Fills the ad layout with one ad's assets. Headline, body and call to action are set
     * directly. Icon, store, rating and advertiser are each hidden when the ad has none and made
     * visible otherwise, so a view hidden on an earlier bind shows again. setNativeAd comes last,
     * after every asset view holds its content.
     */
    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // Get the mediaView and other views.
        adView.setMediaView(adView.findViewById(R.id.admob_native_media));
        adView.setHeadlineView(adView.findViewById(R.id.admob_native_headline));
        adView.setBodyView(adView.findViewById(R.id.admob_native_caption));
        adView.setCallToActionView(adView.findViewById(R.id.admob_native_call_to_action));
        adView.setIconView(adView.findViewById(R.id.admob_native_app_icon));
        adView.setStarRatingView(adView.findViewById(R.id.admob_native_app_rating));
        adView.setStoreView(adView.findViewById(R.id.admob_native_app_store));
        adView.setAdvertiserView(adView.findViewById(R.id.admob_native_app_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        NativeAd.Image icon = nativeAd.getIcon();

        if (icon == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.GONE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.GONE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Register the native ad with the view
        adView.setNativeAd(nativeAd);
    }

}
