/*
 * Binds the activity_wifi_calling layout. inflate creates the tree, and bind collects ten child
 * views by id into an array, then casts each slot into the constructor's typed parameters. A
 * missing view stops the loop with a NullPointerException naming its id. A view of the wrong type
 * fails later, with a ClassCastException.
 */
package com.zennora.calling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennora.calling.R;

/**
 * Keeps final references to the Wi-Fi calling steps screen's views. The root is reached only through
 * getRoot().
 */
public final class ActivityWifiCallingBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final LinearLayout llButton;

    public final RelativeLayout rlButton;

    public final RelativeLayout rlNative;

    public final TextView tvAdSpace;

    public final TextView tvModel;

    public final TextView tvStep1;

    public final TextView tvStep2;

    public final TextView tvStep3;

    public final TextView tvStep4;

    public final TextView tvStep5;

    public ActivityWifiCallingBinding(final LinearLayout rootView, final LinearLayout llButton, final RelativeLayout rlButton, final RelativeLayout rlNative, final TextView tvAdSpace, final TextView tvModel, final TextView tvStep1, final TextView tvStep2, final TextView tvStep3, final TextView tvStep4, final TextView tvStep5) {
        this.rootView = rootView;
        this.llButton = llButton;
        this.rlButton = rlButton;
        this.rlNative = rlNative;
        this.tvAdSpace = tvAdSpace;
        this.tvModel = tvModel;
        this.tvStep1 = tvStep1;
        this.tvStep2 = tvStep2;
        this.tvStep3 = tvStep3;
        this.tvStep4 = tvStep4;
        this.tvStep5 = tvStep5;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ActivityWifiCallingBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_wifi_calling, null, false));
    }

    // Looks up each view as generated view binding does, naming the first one that is missing
    public static ActivityWifiCallingBinding bind(View rootView) {
        // Index i of ids feeds views[i], and the constructor call reads slots 0 to 9 by position.
        // Adding or reordering an id therefore means changing the matching cast below; for
        // example, views[3] must come from R.id.tv_ad_space to land in tvAdSpace.
        int[] ids = {R.id.ll_button, R.id.rl_button, R.id.rl_native, R.id.tv_ad_space, R.id.tv_model,
                R.id.tv_step1, R.id.tv_step2, R.id.tv_step3, R.id.tv_step4, R.id.tv_step5};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // Throws on the first null, so later ids are never searched. For example, with
            // R.id.tv_model absent, the loop stops at i = 4 and tv_step1 onward are never looked
            // up.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // Types are checked only here, by cast, so a view of the wrong class is reported by
        // ClassCastException rather than the missing-view message. The root must also be a
        // LinearLayout.
        return new ActivityWifiCallingBinding((LinearLayout) rootView, (LinearLayout) views[0], (RelativeLayout) views[1],
                (RelativeLayout) views[2], (TextView) views[3], (TextView) views[4], (TextView) views[5],
                (TextView) views[6], (TextView) views[7], (TextView) views[8], (TextView) views[9]);
    }
}
