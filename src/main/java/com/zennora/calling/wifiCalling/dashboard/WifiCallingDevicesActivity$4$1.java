package com.zennora.calling.wifiCalling.dashboard;

import android.view.View;

class WifiCallingDevicesActivity$4$1 implements Runnable {
    public final WifiCallingDevicesActivity$4 owner;

    public WifiCallingDevicesActivity$4$1(WifiCallingDevicesActivity$4 callback) {
        this.owner = callback;
    }

    public void run() {
        // The adapter gets the activity's own models list, not a copy, so both share it.
        // notifyDataSetChanged then redraws every row.
        this.owner.activity.modelAdapter.models = this.owner.activity.models;
        this.owner.activity.modelAdapter.notifyDataSetChanged();
        this.owner.activity.binding.progressModels.setVisibility(View.GONE);
        // An empty models list hides the RecyclerView and shows tvNoModels instead.
        if (this.owner.activity.models.isEmpty()) {
            this.owner.activity.binding.rvModels.setVisibility(View.GONE);
            this.owner.activity.binding.tvNoModels.setVisibility(View.VISIBLE);
            return;
        }
        this.owner.activity.binding.rvModels.setVisibility(View.VISIBLE);
        this.owner.activity.binding.tvNoModels.setVisibility(View.GONE);
    }
}
