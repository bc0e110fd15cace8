/*
 * Applies the companies result to the screen after CompaniesCallback has filled models. It points
 * the adapter at models, redraws, hides the progress bar and chooses the list or the empty
 * message.
 */
package com.zennora.calling.wifiCalling.dashboard;

import android.view.View;

/**
 * CompaniesCallback creates one of these for both its outcomes and runs it on the UI thread.
 */
class ShowCompaniesTask implements Runnable {
    public final CompaniesCallback owner;

    public ShowCompaniesTask(CompaniesCallback callback) {
        this.owner = callback;
    }

    public void run() {
        // The adapter gets the activity's own models list, not a copy, so both share it.
        // notifyDataSetChanged then redraws every row.
        this.owner.activity.modelAdapter.models = this.owner.activity.models;
        this.owner.activity.modelAdapter.notifyDataSetChanged();
        // The progress bar hides on every path: results, empty list or failure.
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
