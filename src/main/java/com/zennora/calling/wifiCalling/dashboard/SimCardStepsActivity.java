/*
 * Shows one SIM card's setup steps, name and image, taken from a Parcels-wrapped model in the
 * "model" intent extra. onCreate binds every required view and throws a NullPointerException that
 * names any missing resource. It then fills five step texts with "Step n : " prefixes and has
 * Picasso load the image; the load callback hides the loading animation on success and shows it on
 * error. Steps with empty text are hidden, and the dividers for steps 4 and 5 follow their step's
 * visibility. The status bar color, a banner ad and the back listener are set last.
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
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.zennora.calling.adView.Utils.AdmobBannerUtil;
import com.zennora.calling.databinding.ActivitySimCardStepsBinding;
import com.zennora.calling.wifiCalling.model.SimListModel;
import com.zennora.calling.wifiCalling.utiles.Utils;

import org.parceler.Parcels;

public class SimCardStepsActivity extends AppCompatActivity {
    public ActivitySimCardStepsBinding binding;
    /**
     * Starts as an empty model and is replaced in onCreate by the one from the intent.
     */
    public SimListModel simModel = new SimListModel();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_sim_card_steps, null, false);
        // Holds the last looked-up id; a null lookup breaks out of the labeled block to the throw
        // that names it.
        int id;
        findViews:
        {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(root, id);
            if (ivBack == null) break findViews;
            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(root, id);
            if (ivImage == null) break findViews;
            id = R.id.rl_banner;
            RelativeLayout rlBanner = ViewBindings.findChildViewById(root, id);
            if (rlBanner == null) break findViews;
            id = R.id.view_step4;
            View dividerStep4 = ViewBindings.findChildViewById(root, id);
            if (dividerStep4 == null) break findViews;
            id = R.id.view_step5;
            View dividerStep5 = ViewBindings.findChildViewById(root, id);
            if (dividerStep5 == null) break findViews;
            id = R.id.lottie_loading;
            LottieAnimationView lottieLoading = ViewBindings.findChildViewById(root, id);
            if (lottieLoading == null) break findViews;
            id = R.id.tv_step1;
            TextView tvStep1 = ViewBindings.findChildViewById(root, id);
            if (tvStep1 == null) break findViews;
            id = R.id.tv_step2;
            TextView tvStep2 = ViewBindings.findChildViewById(root, id);
            if (tvStep2 == null) break findViews;
            id = R.id.tv_step3;
            TextView tvStep3 = ViewBindings.findChildViewById(root, id);
            if (tvStep3 == null) break findViews;
            id = R.id.tv_step4;
            TextView tvStep4 = ViewBindings.findChildViewById(root, id);
            if (tvStep4 == null) break findViews;
            id = R.id.tv_step5;
            TextView tvStep5 = ViewBindings.findChildViewById(root, id);
            if (tvStep5 == null) break findViews;
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(root, id);
            if (tvName == null) break findViews;

            LinearLayout rootLayout = (LinearLayout) root;
            binding = new ActivitySimCardStepsBinding(rootLayout, ivBack, ivImage, rlBanner, dividerStep4,
                    dividerStep5, lottieLoading, tvStep1, tvStep2, tvStep3, tvStep4, tvStep5, tvName);
            setContentView(rootLayout);
            // If the extra unwraps to null, the getter calls below throw.
            simModel = Parcels.unwrap(getIntent().getParcelableExtra("model"));
            // Text is set before the empty checks, so an empty step gets only its prefix, for
            // example "Step 1 : ", and is then hidden.
            binding.tvStep1.setText("Step 1 : " + simModel.getSt1());
            binding.tvStep2.setText("Step 2 : " + simModel.getSt2());
            binding.tvStep3.setText("Step 3 : " + simModel.getSt3());
            binding.tvStep4.setText("Step 4 : " + simModel.getSt4());
            binding.tvStep5.setText("Step 5 : " + simModel.getSt5());
            // Concatenating with "" turns a null name into the text "null".
            binding.tvName.setText(simModel.getName() + "");
            // The callback changes only the loading animation: gone on success, visible on error.
            Picasso.with(this).load(simModel.getImage()).into(binding.ivImage, new Callback() {
                @Override
                public void onSuccess() {
                    binding.lottieLoading.setVisibility(View.GONE);
                }

                @Override
                public void onError() {
                    binding.lottieLoading.setVisibility(View.VISIBLE);
                }
            });
            // Each step must be non-null, because equals is called on it; only the empty string
            // hides a step.
            if (simModel.getSt1().equals("")) {
                binding.tvStep1.setVisibility(View.GONE);
            }
            if (simModel.getSt2().equals("")) {
                binding.tvStep2.setVisibility(View.GONE);
            }
            if (simModel.getSt3().equals("")) {
                binding.tvStep3.setVisibility(View.GONE);
            }
            // Only steps 4 and 5 have dividers, and each divider is set both ways so it matches
            // its step.
            if (simModel.getSt4().equals("")) {
                binding.tvStep4.setVisibility(View.GONE);
                binding.dividerStep4.setVisibility(View.GONE);
            } else {
                binding.dividerStep4.setVisibility(View.VISIBLE);
            }
            if (simModel.getSt5().equals("")) {
                binding.tvStep5.setVisibility(View.GONE);
                binding.dividerStep5.setVisibility(View.GONE);
            } else {
                binding.dividerStep5.setVisibility(View.VISIBLE);
            }
            Utils.applyStatusBarColor(this);
            AdmobBannerUtil.loadBanner(this, binding.rlBanner);
            // The back icon uses FinishClickListener with code 6.
            binding.ivBack.setOnClickListener(new FinishClickListener(this, 6));
            return;
        }
        // Reached only through a break; getResourceName supplies the missing view's name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    public static final int INITIAL_INDEX = 0;
}
