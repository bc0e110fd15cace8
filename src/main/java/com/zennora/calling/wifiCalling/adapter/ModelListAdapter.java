/*
 * Renders device models as image rows and fills each null entry of models with a native ad that
 * AdmobNativeUtil_100 loads on every bind. A tap, throttled by the adapter-wide clickLocked flag,
 * logs the model name to Firebase Analytics, runs the interstitial flow and then starts
 * SubModelActivity with the model's id and name. Ad slots share no state; each bind passes only
 * its own holder's container and label to the loader.
 */
package com.zennora.calling.wifiCalling.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.renvezo.adssdk.RenveZoAds;
import com.renvezo.adssdk.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.zennora.calling.adView.Utils.AdmobInterstitialAdUtil;
import com.zennora.calling.adView.Utils.FBAds.AdmobNativeUtil_100;
import com.zennora.calling.wifiCalling.dashboard.SubModelActivity;
import com.zennora.calling.wifiCalling.model.DeviceListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists DeviceListModel rows with an ad slot at every tenth row. The context is the activity given
 * to the constructor, which the click handler starts SubModelActivity from.
 */
public class ModelListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    /**
     * Entries must be DeviceListModel or null; a null marks an ad slot and is rendered by the ad
     * holder.
     */
    public List<DeviceListModel> models = new ArrayList<>();

    /**
     * Taking an activity means context.startActivity in the click handler runs from an activity,
     * so no new-task flag is needed.
     */
    public ModelListAdapter(AppCompatActivity context) {
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // The null placeholders (positions 9, 19, 29 and so on of the full list) are ad slots;
        // search results hold none.
        if (models.get(position) == null) {
            return 1; // NativeAdView
        }
        return 0; // RecyclerView Item View
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_model_list, parent, false);
            return new MyViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.admob_unified_native_ad, parent, false);
            return new UnifiedNativeAdViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Unlike CountryListAdapter, no ad is kept in the adapter. Each bind of a slot, including
        // a rebind after scrolling back, calls loadAdmobNativeAd again with this holder's
        // adContainer and adText. startCard is always hidden here, and adText is made visible
        // before the load call.
        if (getItemViewType(position) != 0) {
            UnifiedNativeAdViewHolder adHolder = (UnifiedNativeAdViewHolder) holder;

                adHolder.adContainer.setVisibility(View.GONE);
                adHolder.startCard.setVisibility(View.GONE);
                adHolder.adText.setVisibility(View.VISIBLE);
                AdmobNativeUtil_100.loadAdmobNativeAd(context,adHolder.adContainer,adHolder.adText);
        } else {
            // MyViewHolder has no text view, so the row shows only the model image.
            DeviceListModel model = models.get(position);
            MyViewHolder modelHolder = (MyViewHolder) holder;
            // The loading animation is shown on a failed load and hidden on success. It is not
            // reset on bind, so a recycled row keeps its earlier state until this load reports
            // back.
            Picasso.with(context)
                    .load(model.getImage())
                    .into(modelHolder.imageView,
                            new Callback() {
                                @Override
                                public final void onSuccess() {
                                    modelHolder.lottieView.setVisibility(View.GONE);
                                }
                                @Override
                                public final void onError() {
                                    modelHolder.lottieView.setVisibility(View.VISIBLE);
                                }
                            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The lock is one flag for the whole adapter, so a tap on any row blocks taps
                    // on every row for 1500 ms. The Handler posts to the main thread's looper
                    // because click callbacks run there.
                    if(clickLocked) return;
                    clickLocked = true;
                    new Handler().postDelayed(() -> clickLocked = false, 1500);

                    // The model name is logged under the key brand_name of the brand event.
                    String brandName = model.getModelName();
                    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
                    Bundle bundle = new Bundle();
                    bundle.putString("brand_name", brandName);
                    firebaseAnalytics.logEvent("brand", bundle);

                    new AdmobInterstitialAdUtil(context).showInterstitial(new AdmobInterstitialAdUtil.Callback() {
                        @Override
                        public void onResult(boolean proceed) {
                            // Without a connection this only shows a toast; SubModelActivity still
                            // starts, and proceed is never read.
                            if (!RenveZoAds.isConnectingToInternet(context)) {
                                Toast.makeText(context, "Internet connection error...", Toast.LENGTH_SHORT).show();
                            }
                            Intent subModelIntent=new Intent(context, SubModelActivity.class);
                            // device_id and main_model are the extra keys SubModelActivity has to
                            // read.
                            subModelIntent.putExtra("device_id", model.getId());
                            subModelIntent.putExtra("main_model", model.getModelName());
                            context.startActivity(subModelIntent);
                        }
                    });
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    /**
     * Set by a tap and cleared by the delayed runnable 1500 ms later.
     */
    public boolean clickLocked = false;

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public final ImageView imageView;
        public final LottieAnimationView lottieView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.titleImage);
            lottieView = itemView.findViewById(R.id.lottieView);
        }
    }

    // This class holds the native ad container views for the RecyclerView
    public class UnifiedNativeAdViewHolder extends RecyclerView.ViewHolder {
        public final TextView adText;
        public final CardView startCard;
        public final RelativeLayout adContainer;

        public UnifiedNativeAdViewHolder(@NonNull View itemView) {
            super(itemView);
            adText = itemView.findViewById(R.id.txt_ads);
            startCard = itemView.findViewById(R.id.card_native_start);
            adContainer = itemView.findViewById(R.id.rl_ad_container);
        }
    }

}
