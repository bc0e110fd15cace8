/*
 * Shows a paged list of device entries in a RecyclerView, mixing in native ad slots unless hideAds
 * is set, and opens WifiEnableStepsActivity for a tapped entry. The host supplies pages through
 * setDevices and listens through refreshListener: binding the last position sets loading and calls
 * onLoadMore, and the next setDevices clears loading again. Device images load through Picasso. A
 * Lottie view is shown when an image fails and hidden when it succeeds. A tap goes through an
 * interstitial ad first, then passes a SubModelType copy of the entry to the next screen.
 */
package com.zennora.calling.wifiCalling.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.renvezo.adssdk.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.zennora.calling.adView.Utils.AdmobInterstitialAdUtil;
import com.zennora.calling.adView.Utils.FBAds.AdmobNativeUtil_100;
import com.zennora.calling.wifiCalling.dashboard.WifiEnableStepsActivity;
import com.zennora.calling.wifiCalling.model.DeviceModel;
import com.zennora.calling.wifiCalling.model.SubModelType;

import org.parceler.Parcels;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Android14DeviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Paging callback: onLoadMore is called at most once until setDevices clears loading.
     */
    public interface OnDataRefreshListener {
        public void onLoadMore();
    }

    /**
     * View type codes; ADS is returned for every sixteenth position unless hideAds is set.
     */
    private static final int CONTENT = 0;
    private static final int ADS = 1;
    /**
     * When true, getItemViewType returns CONTENT for every position, so no ad holders are ever
     * created.
     */
    public final boolean hideAds;
    /**
     * Raw list; each element at a content position must be a DeviceModel or the cast in
     * onBindViewHolder throws. setDevices stores the caller's reference instead of copying it.
     */
    public List devices;
    /**
     * Must be an Activity: the image callbacks cast it to post work to the UI thread.
     */
    public final Context context;
    /**
     * True from the moment onLoadMore is fired until setDevices runs, blocking a second request
     * for the same page.
     */
    public boolean loading;
    // Set by the screens when their last page has come; isLastPage stops the load-more trigger.
    public boolean hasMore;
    public boolean isLastPage;
    public OnDataRefreshListener refreshListener;

    public Android14DeviceAdapter(final Context context, final boolean hideAds) {
        this.devices = new ArrayList<>();
        this.loading = false;
        this.context = context;
        this.hideAds = hideAds;
    }

    /**
     * Replaces the whole list and redraws every row. It also clears loading, so the next bind of
     * the last position may ask for another page. Passing null makes getItemCount throw a
     * NullPointerException.
     */
    public void setDevices(final List  devices) {
        this.devices = devices;
        this.notifyDataSetChanged();
        this.loading = false;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {

        // Any view type other than CONTENT gets the native ad layout.
        if (viewType == Android14DeviceAdapter.CONTENT) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_android14_device, parent, false);

            return new Android14DeviceAdapter.MyViewHolder(view);
        } else {

            View unifiedNativeLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.native_unified, parent, false);
            return new UnifiedNativeAdViewHolder(unifiedNativeLayoutView);
        }

    }

    @Override
    public int getItemCount() {
        // Ad slots are counted inside this size, not added to it.
        return this.devices.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (this.hideAds) {
            return CONTENT;
        }
        // Positions are zero based, so ads land at 15, 31, 47 and so on; for position 15, (15 + 1)
        // % 16 == 0. The list element at such an index is not read when binding.
        if ((position + 1) % 16 == 0) {
            return ADS;
        }
        return CONTENT;
    }

    @SuppressLint({"SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final int itemViewType = this.getItemViewType(position);
        if (itemViewType == CONTENT) {
            final Android14DeviceAdapter.MyViewHolder deviceHolder = (Android14DeviceAdapter.MyViewHolder) holder;

            // Only content positions reach this cast, so ad positions never need a DeviceModel.
            final DeviceModel model = (DeviceModel) this.devices.get(position);

            deviceHolder.nameText.setText("" + model.getName());
            // The request is built once and used by whichever loading branch below runs.
            RequestCreator creator = Picasso.with(context).load(model.getImage());
            // Both callbacks post to the UI thread because the synchronous branch below calls them
            // directly on the binding thread.
            Callback callback = new Callback() {
                @Override
                public final void onError() {
                    ((Activity) context).runOnUiThread(new Runnable() {
                        public void run() {
                            deviceHolder.animationView.setVisibility(View.VISIBLE);
                        }
                    });
                }

                @Override
                public final void onSuccess() {
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            deviceHolder.animationView.setVisibility(View.GONE);
                        }
                    });
                }

            };
            // Load asynchronously on the main thread, otherwise fetch the bitmap synchronously
            if (Looper.myLooper() == Looper.getMainLooper()) {
                creator.into(deviceHolder.imageView, callback);
            } else {
                try {
                    // creator.get() blocks until the bitmap is loaded and throws IOException on
                    // failure, which routes to onError.
                    deviceHolder.imageView.setImageBitmap(creator.get());
                    callback.onSuccess();
                } catch (IOException e) {
                    callback.onError();
                }
            }
            // A new listener on each bind captures this position's model, so a recycled row never
            // opens the previous entry.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View it) {
                    // isLoaded is ignored: the steps screen opens for any result the ad helper
                    // reports.
                    new AdmobInterstitialAdUtil(context).showInterstitial(new AdmobInterstitialAdUtil.Callback() {
                        public final void onResult(boolean isLoaded) {
                            SubModelType subModel = new SubModelType();
                            subModel.setImage(model.getImage());
                            subModel.setName(model.getName());
                            // Each of sp1 to sp6 that is null is stored as an empty string, so the
                            // next screen gets no null in these fields.
                            if (model.getSp1() == null) {
                                subModel.setSp1("");
                            } else {
                                subModel.setSp1(model.getSp1());
                            }
                            if (model.getSp2() == null) {
                                subModel.setSp2("");
                            } else {
                                subModel.setSp2(model.getSp2());
                            }
                            if (model.getSp3() == null) {
                                subModel.setSp3("");
                            } else {
                                subModel.setSp3(model.getSp3());
                            }
                            if (model.getSp4() == null) {
                                subModel.setSp4("");
                            } else {
                                subModel.setSp4(model.getSp4());
                            }
                            if (model.getSp5() == null) {
                                subModel.setSp5("");
                            } else {
                                subModel.setSp5(model.getSp5());
                            }
                            if (model.getSp6() == null) {
                                subModel.setSp6("");
                            } else {
                                subModel.setSp6(model.getSp6());
                            }
                            Intent intent = new Intent(context, WifiEnableStepsActivity.class);
                            // Parcels.wrap makes the SubModelType parcelable under key "model";
                            // the receiving screen must unwrap that same key.
                            intent.putExtra("model", Parcels.wrap(subModel));
                            context.startActivity(intent);
                        }
                    });
                }
            });

        } else {
            final Android14DeviceAdapter.UnifiedNativeAdViewHolder adHolder = (Android14DeviceAdapter.UnifiedNativeAdViewHolder) holder;
            // Visibility is reset on every bind because holders are reused. A new native ad
            // request is made each time this slot is bound, including rebinds after scrolling.
            adHolder.adContainer.setVisibility(View.GONE);
            adHolder.startCard.setVisibility(View.GONE);
            adHolder.adLabel.setVisibility(View.VISIBLE);
            AdmobNativeUtil_100.loadAdmobNativeAd(context,  adHolder.adContainer, adHolder.adLabel);
        }
        // Fires when the last position is bound, including when that position is an ad slot,
        // until the last page has come. loading stays true until setDevices, so rebinding or
        // scrolling at the end does not request the same page twice.
        if (refreshListener != null && position == devices.size() - 1 && !loading && !isLastPage) {
            // loading is set before the call, so a listener that calls setDevices synchronously
            // still leaves loading false. For a list of 20, this fires when position 19 is bound;
            // for an empty list size() - 1 is -1 and it never fires.
            loading = true;
            refreshListener.onLoadMore();
        }
    }

    /**
     * Holds the views of one device row, looked up once at creation so binding does no view
     * lookup.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final TextView nameText;
        public final LottieAnimationView animationView;

        public MyViewHolder(@NonNull final View view) {
            super(view);
            this.animationView = view.findViewById(R.id.lottie_loading);
            this.imageView = view.findViewById(R.id.iv_image);
            this.nameText = view.findViewById(R.id.tv_name);
        }
    }

    /**
     * Holds the views of one ad row; which of them are visible is decided on each bind.
     */
    public class UnifiedNativeAdViewHolder extends RecyclerView.ViewHolder {
        public final TextView adLabel;
        public final CardView startCard;
        public final RelativeLayout adContainer;

        public UnifiedNativeAdViewHolder(@NonNull final View view) {
            super(view);
            this.adLabel = view.findViewById(R.id.txt_ads);
            this.startCard = view.findViewById(R.id.card_native_start);
            adContainer = view.findViewById(R.id.native_container);

        }
    }
}
