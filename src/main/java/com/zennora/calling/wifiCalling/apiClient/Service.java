/*
 * Declares the Retrofit endpoints the screens use for devices, companies and sub-models. Each
 * method returns an unexecuted Call that the caller enqueues or executes, and the client's Gson
 * converter parses the result.
 */
package com.zennora.calling.wifiCalling.apiClient;

import com.zennora.calling.wifiCalling.apiModels.AllResponse;
import com.zennora.calling.wifiCalling.apiModels.DataResponse;
import com.zennora.calling.wifiCalling.apiModels.SubModelResponse;
import com.zennora.calling.wifiCalling.model.DeviceModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The app's server. A device page starts at index {@code start} (the screens send how many
 * devices they already hold) and holds up to {@code size} devices.
 */
public interface Service {
    /**
     * The paths are relative, so they resolve against the base URL that WifiCallingClient
     * configures.
     */
    @GET("devices/latest")
    Call<AllResponse<List<DeviceModel>>> getLatestDevices(@Query("start") int start, @Query("size") int size);

    @GET("devices/upcoming")
    Call<AllResponse<List<DeviceModel>>> getUpcomingDevices(@Query("start") int start, @Query("size") int size);

    @GET("devices/android14")
    Call<AllResponse<List<DeviceModel>>> getAndroid14Devices();

    @GET("companies")
    Call<DataResponse> getCompanies();

    /**
     * Takes the company id that CompanyModel describes and sends it as the device_id query
     * parameter.
     */
    @GET("sub-models")
    Call<SubModelResponse> getSubModelData(@Query("device_id") int deviceId);
}
