/*
 * Binds a mixed list to a RecyclerView: each non-null entry is a SubModelType row with its name
 * and a Picasso-loaded image, and each null entry becomes a native ad row. getItemViewType sorts
 * every position into one of these two kinds, and both onCreateViewHolder and onBindViewHolder
 * follow that choice. Tapping a model row checks and sets the hosting SubModelActivity's isLoading
 * flag, logs a Firebase analytics event and asks AdmobInterstitialAdUtil to show an interstitial.
 * Only when that callback fires is WifiEnableStepsActivity started with the model. The context
 * must therefore be a SubModelActivity, which the constructor enforces.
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

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.zennora.calling.R;
import com.zennora.calling.adView.Utils.AdmobInterstitialAdUtil;
import com.zennora.calling.adView.Utils.FBAds.AdmobNativeUtil_100;
import com.zennora.calling.wifiCalling.dashboard.ActivityRunnable;
import com.zennora.calling.wifiCalling.dashboard.SubModelActivity;
import com.zennora.calling.wifiCalling.dashboard.WifiEnableStepsActivity;
import com.zennora.calling.wifiCalling.model.SubModelType;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.List;

public class SubModelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Stored as a plain Context, but the constructor only accepts a SubModelActivity, and the
     * click handler casts it back to reach isLoading.
     */
    public final Context context;
    /**
     * Raw list holding SubModelType entries and nulls for ad slots. Callers assign it directly,
     * and the adapter reflects the change only after a notify call.
     */
    public List items = new ArrayList();

    /**
     * Holder for model rows, built from the model_item layout.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public final LottieAnimationView animationView;
        public final ImageView imageView;
        public final TextView nameView;

        public MyViewHolder(View view) {
            super(view);
            animationView = view.findViewById(R.id.animImageLoader);
            imageView = view.findViewById(R.id.ShapeImage);
            nameView = view.findViewById(R.id.modelName);
        }
    }

    public SubModelAdapter(SubModelActivity context) {
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    // Every 13th position shows a native ad instead of a model
    @Override
    public final int getItemViewType(int position) {
        // The null placeholders, position 12 (the 13th row), 25 and 38 of the full list, become
        // ad rows; search results hold none.
        return items.get(position) != null ? 0 : 1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the values 0 and 1 are produced, so any non-zero type gets the ad layout.
        if (viewType != 0) {
            return new UnifiedNativeAdViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.native_ad_layout, parent, false));
        }
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.model_item, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Ad rows hide the container and card, show the placeholder text, and then hand the
        // container to the ad utility. This runs on every bind, so scrolling an ad row back into
        // view requests another ad.
        if (getItemViewType(position) != 0) {
            UnifiedNativeAdViewHolder unifiedNativeAdViewHolder = (UnifiedNativeAdViewHolder) holder;
            unifiedNativeAdViewHolder.layout.setVisibility(View.GONE);
            unifiedNativeAdViewHolder.cardView.setVisibility(View.GONE);
            unifiedNativeAdViewHolder.adText.setVisibility(View.VISIBLE);
            AdmobNativeUtil_100.loadAdmobNativeAd(this.context, unifiedNativeAdViewHolder.layout, unifiedNativeAdViewHolder.adText);
            return;
        }
        // A view type of 0 means the entry is non-null, so it is read as a SubModelType.
        SubModelType subModelType = (SubModelType) this.items.get(position);
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // String.valueOf shows a null name as the text "null" instead of throwing.
        myViewHolder.nameView.setText(String.valueOf(subModelType.getName()));
        // The loader keeps whatever visibility the recycled holder had until a callback runs:
        // onSuccess() hides it and onError shows it.
        Picasso.with(context).load(subModelType.getImage()).into(myViewHolder.imageView, new Callback(){
            @Override
            public void onSuccess() {
                myViewHolder.animationView.setVisibility(View.GONE);
            }

            @Override
            public void onError() {
                myViewHolder.animationView.setVisibility(View.VISIBLE);
            }
        });

        // The listener is set again on every bind and captures this position's subModelType, so a
        // recycled holder opens the model it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SubModelActivity activity = (SubModelActivity) context;
                // Ignore repeated taps until the lock is released
                boolean allow;
                // Nothing in this adapter clears isLoading. The task posted below runs 1500 ms
                // after an accepted tap.
                if (activity.isLoading) {
                    allow = false;
                } else {
                    activity.isLoading = true;
                    // The Handler is created on the click's thread, the main thread, and runs
                    // ActivityRunnable with code 4 after 1500 ms.
                    new Handler().postDelayed(new ActivityRunnable(activity, 4), 1500L);
                    allow = true;
                }
                if (allow) {
                    FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activity);
                    Bundle bundle = new Bundle();
                    bundle.putString("model_name", subModelType.getName());
                    analytics.logEvent("model", bundle);
                    // Navigation waits for this callback, and the shown flag is ignored, so the
                    // steps screen opens whether or not an ad appeared.
                    new AdmobInterstitialAdUtil(context).showInterstitial(new AdmobInterstitialAdUtil.Callback() {
                        @Override
                        public void onResult(boolean shown) {
                            Intent intent = new Intent(context, WifiEnableStepsActivity.class);
                            // Parceler wraps the model so it can travel as a Parcelable extra
                            // under the key "model".
                            intent.putExtra("model", Parcels.wrap(subModelType));
                            context.startActivity(intent);
                        }
                    });
                }
            }
        });
    }

    /**
     * Holder for ad rows. adText and cardView are looked up by the ad SDK's resource ids, and
     * layout by the app's own id.
     */
    public class UnifiedNativeAdViewHolder extends RecyclerView.ViewHolder {
        public final TextView adText;
        public final CardView cardView;
        public final RelativeLayout layout;

        public UnifiedNativeAdViewHolder(View view) {
            super(view);
            this.adText = view.findViewById(com.renvezo.adssdk.R.id.txt_ads);
            this.cardView = view.findViewById(com.renvezo.adssdk.R.id.card_native_start);
            this.layout = view.findViewById(R.id.rl_native_start);
        }
    }

}
