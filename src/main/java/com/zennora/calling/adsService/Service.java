/*
 * A Retrofit GET on a relative path that returns a Response wrapping an ArrayList of Datum.
 */
package com.zennora.calling.adsService;

import com.renvezo.adssdk.adModel.Datum;
import com.renvezo.adssdk.adModel.Response;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;

public interface Service {
    @GET("com.zennora.calling")
    Call<Response<ArrayList<Datum>>> fetchAds();

}
