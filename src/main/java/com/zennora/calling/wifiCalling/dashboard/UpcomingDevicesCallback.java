/*
 * Handles the Retrofit reply for the upcoming-devices list. On success it stores the list on
 * WifiCallingDevicesActivity and hands the accumulated items to upcomingAdapter. On every outcome
 * it posts ShowUpcomingDevicesTask to the UI thread. The activity fields are written before the
 * task is posted, so the task is created only after the new list is in place.
 */
package com.zennora.calling.wifiCalling.dashboard;

import android.util.Log;

import androidx.annotation.NonNull;

import com.zennora.calling.wifiCalling.apiModels.AllResponse;
import com.zennora.calling.wifiCalling.model.DeviceModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback for the upcoming-devices list. Both outcomes end by interrupting the handle
 * thread.
 */
class UpcomingDevicesCallback implements Callback<AllResponse<List<DeviceModel>>> {
    public final WifiCallingDevicesActivity activity;

    /**
     * Thread supplied by the caller; this callback uses it only to call interrupt().
     */
    public final Thread thread;

    public UpcomingDevicesCallback(WifiCallingDevicesActivity activity, Thread thread) {
        this.activity = activity;
        this.thread = thread;
    }

    public void onFailure(@NonNull Call<AllResponse<List<DeviceModel>>> call, @NonNull Throwable throwable) {
        Log.e("A_TAG-->", "onResponse: " + throwable.toString());
        // A failure shows the same views as an empty list.
        activity.runOnUiThread(new ShowUpcomingDevicesTask(this));
        // The interrupt comes after the UI task is queued, so the view switch is already posted
        // whatever the interrupted thread does next.
        thread.interrupt();
        throwable.printStackTrace();
    }

    public void onResponse(@NonNull Call<AllResponse<List<DeviceModel>>> call, @NonNull Response<AllResponse<List<DeviceModel>>> response) {
        Log.e("A_TAG-->", "onResponse: " + response.toString());
        // An unsuccessful response or a null body is only logged. upcomingDevices keeps its old
        // value, and the views show it.
        if (!response.isSuccessful() || response.body() == null) {
            Log.e("A_TAG-->", "onResponse: Null Body");
        } else {
            List<DeviceModel> list = response.body().getData();
            // upcomingDevices holds the response list itself and drives the empty check.
            // upcomingItems accumulates across responses.
            activity.upcomingDevices = list;
            // Example: two successful replies of 3 and then 4 devices leave upcomingDevices
            // holding 4 entries but upcomingItems holding 7, and the adapter receives all 7.
            activity.upcomingItems.addAll(list);
            activity.upcomingAdapter.setDevices(activity.upcomingItems);
        }
        // The visibility switch is posted to the UI thread because it touches views.
        activity.runOnUiThread(new ShowUpcomingDevicesTask(this));
        // Same order as in onFailure: post the view update first, then interrupt.
        thread.interrupt();
    }
}
