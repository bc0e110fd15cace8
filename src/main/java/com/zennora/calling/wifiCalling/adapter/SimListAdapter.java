/*
 * Lists SimListModel entries, each as a name and image row, and hands a tapped entry back to the
 * hosting SimListActivity through openSimSteps after logging its name to Firebase Analytics. The
 * constructor keeps the given list itself, so later changes to it show only after the caller
 * notifies the adapter.
 */
package com.zennora.calling.wifiCalling.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.renvezo.adssdk.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.zennora.calling.wifiCalling.dashboard.SimListActivity;
import com.zennora.calling.wifiCalling.model.SimListModel;
import com.zennora.calling.wifiCalling.utiles.Utils;

import java.util.ArrayList;

public class SimListAdapter extends RecyclerView.Adapter<SimListAdapter.MyViewHolder> {

    /**
     * Public and not final, so code outside can swap the list; getItemCount reads it directly.
     */
    public ArrayList<SimListModel> simList;
    /**
     * Must be a SimListActivity, because the click handler casts it to one.
     */
    public final Context context;

    public SimListAdapter(Context context, ArrayList<SimListModel> simList) {
        this.context = context;
        this.simList = simList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_sim_list, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        SimListModel simListModel = simList.get(position);
        // String concatenation turns a null name into the text "null" instead of throwing.
        holder.nameText.setText("" + simListModel.getName());

        // The loading animation shows only when the image fails. It is not reset on bind, so a
        // recycled row keeps it until a later load succeeds.
        Picasso.with(context)
                .load(simListModel.getImage())
                .into(holder.imageView,
                        new Callback() {
                            @Override
                            public final void onSuccess() {
                                holder.lottieView.setVisibility(View.GONE);
                            }
                            @Override
                            public final void onError() {
                                holder.lottieView.setVisibility(View.VISIBLE);
                            }
                        });


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Taps are dropped unless Utils.startCooldown() returns true.
                if (Utils.startCooldown()) {

                    SimListActivity activity = (SimListActivity) context;
                    String networkName = simListModel.getName();
                    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                    Bundle bundle = new Bundle();
                    bundle.putString("network_name", networkName);
                    firebaseAnalytics.logEvent("wifi_calling_network", bundle);

                    // Navigation is left to the activity, and the adapter passes the tapped model
                    // as is.
                    activity.openSimSteps(simListModel);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return simList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final LottieAnimationView lottieView;
        public final TextView nameText;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.titleImage);
            lottieView = itemView.findViewById(R.id.lottieView);
            nameText = itemView.findViewById(R.id.nameText);

        }

    }

}
