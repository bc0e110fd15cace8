/*
 * Turns the server's company list into dashboard tiles. onResponse copies up to nine companies
 * into the activity's models list and then runs ShowCompaniesTask, which redraws and picks the
 * list or the empty message. Both outcomes interrupt the thread given at construction. The
 * callback and the task share the activity's fields through the activity reference.
 */
package com.zennora.calling.wifiCalling.dashboard;

import android.util.Log;

import androidx.annotation.NonNull;

import com.zennora.calling.wifiCalling.apiModels.CompanyModel;
import com.zennora.calling.wifiCalling.apiModels.DataResponse;
import com.zennora.calling.wifiCalling.model.DeviceListModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback for the company list. Each company becomes a DeviceListModel in
 * activity.models.
 */
class CompaniesCallback implements Callback<DataResponse> {
    /**
     * ShowCompaniesTask reads this through its owner field to reach models, modelAdapter and
     * binding.
     */
    public final WifiCallingDevicesActivity activity;

    /**
     * The thread this callback interrupts after each outcome; interrupt is the only call made on
     * it here.
     */
    public final Thread thread;

    public CompaniesCallback(WifiCallingDevicesActivity activity, Thread thread) {
        this.activity = activity;
        this.thread = thread;
    }

    /**
     * No models are added here, so ShowCompaniesTask sees whatever models already held.
     */
    public void onFailure(@NonNull Call<DataResponse> call, @NonNull Throwable throwable) {
        Log.e("response-->", "onResponse: " + throwable.toString());
        // A failure shows the same views as an empty list.
        activity.runOnUiThread(new ShowCompaniesTask(this));
        thread.interrupt();
        throwable.printStackTrace();
    }

    public void onResponse(@NonNull Call<DataResponse> call, @NonNull Response<DataResponse> response) {
        Log.e("response-->", "onResponse: " + response.toString());
        // Retrofit gives a null body for non-2xx responses, so this check alone skips error
        // responses, which then show as an empty list.
        if (response.body() != null) {
            // Copies the data so indexing below works on a stable ArrayList.
            ArrayList<CompanyModel> companies = new ArrayList<>(response.body().getData());
            // Show at most the first nine companies
            for (int i = 0; i < 9 && i < companies.size(); i++) {
                // For example, 12 companies add indexes 0–8 and 4 companies add all four.
                DeviceListModel deviceListModel = new DeviceListModel();
                // Id, image URL and name are the only fields copied from each company.
                deviceListModel.setId(companies.get(i).getId());
                deviceListModel.setImage(companies.get(i).getImageUrl());
                deviceListModel.setModelName(companies.get(i).getName());
                // models is appended to, never cleared, so a repeated response adds duplicate
                // entries.
                activity.models.add(deviceListModel);
            }
        }
        // runOnUiThread runs the task at once when already on the UI thread and posts it there
        // otherwise, so the views update after models is filled.
        activity.runOnUiThread(new ShowCompaniesTask(this));
        // The handle thread is interrupted whether or not a body arrived, as in onFailure.
        thread.interrupt();
    }
}
