/*
 * Keeps one shared Retrofit and rebuilds it only when the configured server address changes, so an
 * address newly saved in preferences applies on the next getClient call. init must run before
 * getClient, because getClient reads preferences and resources through the stored context.
 */
package com.zennora.calling.wifiCalling.apiClient;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zennora.calling.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit instance for {@link Service}. The server's address is the string api_base_url,
 * unless the "settings" preferences hold another one under the same key. Callbacks come on the
 * main thread.
 */
public class WifiCallingClient {
    public static final String PREFS = "settings";
    public static final String KEY_BASE_URL = "api_base_url";

    /**
     * Holds the application context, so keeping it statically does not keep an activity alive.
     */
    private static Context context;
    private static Retrofit retrofit;

    public static void init(Context context) {
        WifiCallingClient.context = context.getApplicationContext();
    }

    public static Retrofit getClient() {
        String baseUrl = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getString(KEY_BASE_URL, context.getString(R.string.api_base_url));
        // Compares against the address of the instance already built. Retrofit requires the
        // address to end in "/" and throws while building otherwise.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            // Retrofit's callback Executor is Handler.post on the main looper, so Callback methods
            // run on the main thread and may touch views.
            Handler mainHandler = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(mainHandler::post)
                    .build();
        }
        return retrofit;
    }
}
