/*
 * Shows the setup steps for one device model, passed in the intent extra "model" as a
 * Parceler-wrapped SubModelType. onCreate checks and binds the layout, writes six numbered step
 * lines and the model name, and loads the model image with Picasso. It hides steps with empty
 * text, along with viewStep5 and viewStep6 for steps 5 and 6, then loads a banner and wires the
 * back button to FinishClickListener.
 */
package com.zennora.calling.wifiCalling.dashboard;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.renvezo.adssdk.R;
import com.squareup.picasso.Picasso;
import com.zennora.calling.adView.Utils.AdmobBannerUtil;
import com.zennora.calling.databinding.ActivityWifiEnableStepsBinding;
import com.zennora.calling.wifiCalling.model.SubModelType;
import com.zennora.calling.wifiCalling.utiles.Utils;

import org.parceler.Parcels;

public class WifiEnableStepsActivity extends AppCompatActivity {
    public static final int initialCode = 0;
    public ActivityWifiEnableStepsBinding binding;
    /**
     * Replaced in onCreate by the unwrapped extra; the default instance only stands until then.
     */
    public SubModelType subModel = new SubModelType();

    // Looks up a view the layout must contain, failing with the same message as generated view binding
    private static <T extends View> T requireChild(View root, int id) {
        // The view class is checked by the cast at the caller's assignment, so a wrong type throws
        // ClassCastException there rather than here.
        T child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View root = getLayoutInflater().inflate(R.layout.activity_wifi_enable_steps, null, false);
        ImageView ivBack = requireChild(root, R.id.iv_back);
        ImageView ivModelImage = requireChild(root, R.id.iv_image);
        RelativeLayout rlBanner = requireChild(root, R.id.rl_banner);
        View viewStep5 = requireChild(root, R.id.view_step5);
        View viewStep6 = requireChild(root, R.id.view_step6);
        // The Lottie view must exist in the layout; onCreate itself does not touch it after
        // building the binding.
        LottieAnimationView lottiePlaceholder = requireChild(root, R.id.lottie_loading);
        TextView tvStep1 = requireChild(root, R.id.tv_step1);
        TextView tvStep2 = requireChild(root, R.id.tv_step2);
        TextView tvStep3 = requireChild(root, R.id.tv_step3);
        TextView tvStep4 = requireChild(root, R.id.tv_step4);
        TextView tvStep5 = requireChild(root, R.id.tv_step5);
        TextView tvStep6 = requireChild(root, R.id.tv_step6);
        TextView tvName = requireChild(root, R.id.tv_name);
        LinearLayout rootLayout = (LinearLayout) root;
        binding = new ActivityWifiEnableStepsBinding(rootLayout, ivBack, ivModelImage, rlBanner, viewStep5,
                viewStep6, lottiePlaceholder, tvStep1, tvStep2, tvStep3, tvStep4, tvStep5, tvStep6, tvName);
        setContentView(rootLayout);

        Utils.applyStatusBarColor(this);
        // Parcels.unwrap turns the parcel back into a SubModelType; every getter call below
        // depends on the intent carrying "model".
        subModel = Parcels.unwrap(getIntent().getParcelableExtra("model"));

        // Text is set before the empty checks, so hidden steps still hold "Step n : " with an
        // empty tail.
        binding.tvStep1.setText("Step 1 : " + subModel.getSp1());
        binding.tvStep2.setText("Step 2 : " + subModel.getSp2());
        binding.tvStep3.setText("Step 3 : " + subModel.getSp3());
        binding.tvStep4.setText("Step 4 : " + subModel.getSp4());
        binding.tvStep5.setText("Step 5 : " + subModel.getSp5());
        binding.tvStep6.setText("Step 6 : " + subModel.getSp6());
        // Appending "" turns a null name into the text "null" instead of passing null to setText.
        binding.tvName.setText(subModel.getName() + "");
        Picasso.with(this)
                .load(subModel.getImage())
                .into(binding.ivModelImage, new ModelImageCallback(this));

        // A step with empty text is hidden. A null step text
        // throws NullPointerException here.
        if (subModel.getSp1().equals("")) {
            binding.tvStep1.setVisibility(View.GONE);
        }
        if (subModel.getSp2().equals("")) {
            binding.tvStep2.setVisibility(View.GONE);
        }
        if (subModel.getSp3().equals("")) {
            binding.tvStep3.setVisibility(View.GONE);
        }
        if (subModel.getSp4().equals("")) {
            binding.tvStep4.setVisibility(View.GONE);
        }
        // viewStep5 and viewStep6 are set in both branches, so their visibility follows the step
        // text whatever the layout declares; steps 1 to 4 are only ever hidden.
        if (subModel.getSp5().equals("")) {
            binding.tvStep5.setVisibility(View.GONE);
            binding.viewStep5.setVisibility(View.GONE);
        } else {
            binding.viewStep5.setVisibility(View.VISIBLE);
        }
        if (subModel.getSp6().equals("")) {
            binding.tvStep6.setVisibility(View.GONE);
            binding.viewStep6.setVisibility(View.GONE);
        } else {
            binding.viewStep6.setVisibility(View.VISIBLE);
        }
        AdmobBannerUtil.loadBanner(this, binding.rlBanner);

        // Action 9 has no case of its own in FinishClickListener; its default branch casts to this
        // class and finishes it.
        binding.ivBack.setOnClickListener(new FinishClickListener(this,9));

    }

}
