/*
 * Toggles the Lottie placeholder of WifiEnableStepsActivity once Picasso finishes loading the
 * model image. Picasso calls exactly one of the two methods, on the main thread, and each reaches
 * the view through the activity's binding.
 */
package com.zennora.calling.wifiCalling.dashboard;

import android.view.View;

import com.squareup.picasso.Callback;

/**
 * Picasso callback for the model image. It hides the placeholder on success and keeps it visible
 * on error.
 */
class ModelImageCallback implements Callback {
    public final WifiEnableStepsActivity activity;

    @Override
    public final void onSuccess() {
        activity.binding.lottiePlaceholder.setVisibility(View.GONE);
    }

    @Override
    public final void onError() {
        activity.binding.lottiePlaceholder.setVisibility(View.VISIBLE);
    }

    public ModelImageCallback(WifiEnableStepsActivity activity) {
        this.activity = activity;
    }
}
