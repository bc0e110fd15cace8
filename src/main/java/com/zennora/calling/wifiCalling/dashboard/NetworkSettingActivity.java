/*
 * Shows the device model name and a carrier's network setting steps, read from a Parcels-wrapped
 * model in the "stepsList" intent extra. onCreate inflates the layout and looks up each required
 * child view, and it builds the binding only when every one is found. If any view is missing, it
 * throws a NullPointerException that names the missing resource. After binding, it sets the status
 * bar color, loads a native ad into the ad container, fills in the step texts and attaches click
 * listeners to the settings row and the back icon.
 */
package com.zennora.calling.wifiCalling.dashboard;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;

import com.zennora.calling.R;
import com.zennora.calling.adView.Utils.AdmobNativeUtil_300;
import com.zennora.calling.databinding.ActivityNetworkSettingBinding;
import com.zennora.calling.wifiCalling.model.CarrierNetworkListModel;
import com.zennora.calling.wifiCalling.utiles.Utils;

import org.parceler.Parcels;

@SuppressLint("NonConstantResourceId")
public class NetworkSettingActivity extends AppCompatActivity {
    public String deviceModel;
    public ActivityNetworkSettingBinding binding;
    /**
     * Set once in onCreate from the intent extra; the step getters are called on it with no null
     * check.
     */
    public CarrierNetworkListModel carrierNetworkModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_network_setting, null, false);
        // Holds the id being looked up, so the throw after the labeled block can report which view
        // was missing.
        int id;
        // Any lookup that returns null breaks out of this block to the throw; only a layout that
        // has every view reaches the return.
        findViews:
        {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(root, id);
            if (ivBack == null) break findViews;
            id = R.id.tv_native_ad;
            TextView tvNativeAd = ViewBindings.findChildViewById(root, id);
            if (tvNativeAd == null) break findViews;
            id = R.id.ll_settings;
            LinearLayout llSettings = ViewBindings.findChildViewById(root, id);
            if (llSettings == null) break findViews;
            id = R.id.rl_native_ad;
            RelativeLayout rlNativeAd = ViewBindings.findChildViewById(root, id);
            if (rlNativeAd == null) break findViews;
            id = R.id.step5_label;
            // step5_label must exist, but it is not kept in the binding.
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) break findViews;
            id = R.id.tv_network_step5;
            TextView tvStep5 = ViewBindings.findChildViewById(root, id);
            if (tvStep5 == null) break findViews;
            id = R.id.tv_network_step1;
            TextView tvStep1 = ViewBindings.findChildViewById(root, id);
            if (tvStep1 == null) break findViews;
            id = R.id.tv_network_step4;
            TextView tvStep4 = ViewBindings.findChildViewById(root, id);
            if (tvStep4 == null) break findViews;
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(root, id);
            if (tvName == null) break findViews;
            id = R.id.tv_network_step2;
            TextView tvStep2 = ViewBindings.findChildViewById(root, id);
            if (tvStep2 == null) break findViews;
            id = R.id.tv_step5_title;
            TextView tvStep5Title = ViewBindings.findChildViewById(root, id);
            if (tvStep5Title == null) break findViews;
            id = R.id.tv_network_step3;
            TextView tvStep3 = ViewBindings.findChildViewById(root, id);
            if (tvStep3 == null) break findViews;

            // The cast requires the layout's root to be a LinearLayout.
            LinearLayout rootLayout = (LinearLayout) root;
            binding = new ActivityNetworkSettingBinding(rootLayout, ivBack, tvNativeAd, llSettings, rlNativeAd,
                    tvStep5, tvStep1, tvStep4, tvName, tvStep2, tvStep5Title, tvStep3);
            setContentView(rootLayout);

            deviceModel = Build.MODEL;
            Utils.applyStatusBarColor(this);
            AdmobNativeUtil_300.loadNative(this, binding.rlNativeAd, binding.tvNativeAd);
            // This must run before the step texts are set; if the extra unwraps to null, the
            // getter calls below throw.
            carrierNetworkModel = Parcels.unwrap(getIntent().getParcelableExtra("stepsList"));
            binding.tvName.setText(deviceModel);

            binding.tvStep1.setText(carrierNetworkModel.getSt1());
            binding.tvStep2.setText(carrierNetworkModel.getSt2());
            binding.tvStep3.setText(carrierNetworkModel.getSt3());
            binding.tvStep4.setText(carrierNetworkModel.getSt4());

            // getSt5 must not be null. For an empty fifth step the title is hidden and the text is
            // cleared, while the tvStep5 view itself keeps its visibility.
            if (!carrierNetworkModel.getSt5().isEmpty()) {
                binding.tvStep5.setText(carrierNetworkModel.getSt5());
            }else {
                binding.tvStep5Title.setVisibility(View.GONE);
                binding.tvStep5.setText(null);
            }

            // One listener class serves both views, told apart by the int passed: 1 for the
            // settings row and 0 for the back icon.
            binding.llSettings.setOnClickListener(new NetworkSettingClickListener(this, 1));
            binding.ivBack.setOnClickListener(new NetworkSettingClickListener(this, 0));
            return;
        }
        // Reached only through a break; getResourceName turns the numeric id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }


    public static final int INITIAL_INDEX = 0;
}
