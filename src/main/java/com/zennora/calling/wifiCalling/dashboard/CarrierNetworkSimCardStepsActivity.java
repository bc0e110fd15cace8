/*
 * Shows the setup steps for one carrier that is passed in the launching intent. onCreate inflates
 * the layout and binds twelve child views, throwing if any of them is missing. It then unwraps the
 * carrier model from the "carrier_model" extra, fills the five numbered step texts and the name,
 * and starts a Picasso load of the carrier image. Finally it hides the rows whose step text is
 * empty, loads a banner into the banner container and wires the back icon. Every step after the
 * binding reads from the model, so the intent must carry it before the activity starts.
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
import com.zennora.calling.databinding.ActivityCarrierNetworkSimCardStepsBinding;
import com.zennora.calling.wifiCalling.model.CarrierNetworkListModel;
import com.zennora.calling.wifiCalling.utiles.Utils;

import org.parceler.Parcels;

public class CarrierNetworkSimCardStepsActivity extends AppCompatActivity {
    public static final int initialCode = 0;

    public ActivityCarrierNetworkSimCardStepsBinding binding;

    /**
     * This initial empty instance is replaced in onCreate by the model unwrapped from the intent,
     * so only code running before that step sees it.
     */
    public CarrierNetworkListModel carrierModel = new CarrierNetworkListModel();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Bind the layout's views; viewId holds the id reported if a required view is missing
        View rootView = getLayoutInflater().inflate(R.layout.activity_carrier_network_sim_card_steps, null, false);
        int viewId = R.id.iv_back;
        ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
        if (ivBack != null) {
            viewId = R.id.iv_image;
            ImageView ivCarrierImage = ViewBindings.findChildViewById(rootView, R.id.iv_image);
            if (ivCarrierImage != null) {
                viewId = R.id.rl_banner;
                RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, R.id.rl_banner);
                if (rlBanner != null) {
                    viewId = R.id.view_step4;
                    View viewStep4 = ViewBindings.findChildViewById(rootView, R.id.view_step4);
                    if (viewStep4 != null) {
                        viewId = R.id.view_step5;
                        View viewStep5 = ViewBindings.findChildViewById(rootView, R.id.view_step5);
                        if (viewStep5 != null) {
                            viewId = R.id.lottie_loading;
                            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, R.id.lottie_loading);
                            if (animationView != null) {
                                viewId = R.id.tv_step1;
                                TextView tvStep1 = ViewBindings.findChildViewById(rootView, R.id.tv_step1);
                                if (tvStep1 != null) {
                                    viewId = R.id.tv_step2;
                                    TextView tvStep2 = ViewBindings.findChildViewById(rootView, R.id.tv_step2);
                                    if (tvStep2 != null) {
                                        viewId = R.id.tv_step3;
                                        TextView tvStep3 = ViewBindings.findChildViewById(rootView, R.id.tv_step3);
                                        if (tvStep3 != null) {
                                            viewId = R.id.tv_step4;
                                            TextView tvStep4 = ViewBindings.findChildViewById(rootView, R.id.tv_step4);
                                            if (tvStep4 != null) {
                                                viewId = R.id.tv_step5;
                                                TextView tvStep5 = ViewBindings.findChildViewById(rootView, R.id.tv_step5);
                                                if (tvStep5 != null) {
                                                    viewId = R.id.tv_name;
                                                    TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
                                                    if (tvName != null) {
                                                        // The layout's root must be a LinearLayout, because
                                                        // the cast fails for any other root type.
                                                        LinearLayout root = (LinearLayout) rootView;
                                                        binding = new ActivityCarrierNetworkSimCardStepsBinding(root,
                                                                ivBack, ivCarrierImage, rlBanner, viewStep4, viewStep5,
                                                                animationView, tvStep1, tvStep2, tvStep3, tvStep4,
                                                                tvStep5, tvName);
                                                        // The content view is set only on the innermost
                                                        // branch, which is reached only after all twelve
                                                        // lookups have returned a view.
                                                        setContentView(root);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The binding is still null only when a lookup failed, and viewId then names the first
        // view that was missing. For example, if tv_step3 is absent, viewId was set to tv_step3
        // just before its lookup, so the message names tv_step3 and not a later id.
        if (binding == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(viewId)));
        }

        Utils.applyStatusBarColor(CarrierNetworkSimCardStepsActivity.this);

        // Precondition: the starting intent must hold a parceled CarrierNetworkListModel under
        // "carrier_model", because every line below dereferences the result.
        carrierModel = Parcels.unwrap(getIntent().getParcelableExtra("carrier_model"));

        // Each step text is set even when it is empty. The empty steps are hidden further down, so
        // a blank step never shows a bare "Step n : " label.
        binding.tvStep1.setText("Step 1 : " + carrierModel.getSt1());
        binding.tvStep2.setText("Step 2 : " + carrierModel.getSt2());
        binding.tvStep3.setText("Step 3 : " + carrierModel.getSt3());
        binding.tvStep4.setText("Step 4 : " + carrierModel.getSt4());
        binding.tvStep5.setText("Step 5 : " + carrierModel.getSt5());
        binding.tvName.setText("" + carrierModel.getName());

        // onSuccess() hides the animation and onError shows it. A failed image load therefore leaves the
        // animation visible where the image would be.
        Picasso.with(this).load(carrierModel.getImage()).into(binding.ivCarrierImage, new Callback() {
            @Override
            public void onSuccess() {
                // A successful load hides the loading animation, so the image is shown in its
                // place.
                binding.animationView.setVisibility(View.GONE);
            }

            @Override
            public void onError() {
                binding.animationView.setVisibility(View.VISIBLE);
            }
        });

        // Steps 1 to 3 hide only their text view and have no matching separate view.
        if (carrierModel.getSt1().equals("")) {
            binding.tvStep1.setVisibility(View.GONE);
        }

        if (carrierModel.getSt2().equals("")) {
            binding.tvStep2.setVisibility(View.GONE);
        }

        if (carrierModel.getSt3().equals("")) {
            binding.tvStep3.setVisibility(View.GONE);
        }

        // Steps 4 and 5 also have their own views, viewStep4 and viewStep5. These are hidden
        // together with the text, or explicitly made visible otherwise, so their visibility always
        // follows whether the step text is empty.
        if (carrierModel.getSt4().equals("")) {
            binding.tvStep4.setVisibility(View.GONE);
            binding.viewStep4.setVisibility(View.GONE);
        } else {
            binding.viewStep4.setVisibility(View.VISIBLE);
        }

        if (carrierModel.getSt5().equals("")) {
            binding.tvStep5.setVisibility(View.GONE);
            binding.viewStep5.setVisibility(View.GONE);
        } else {
            binding.viewStep5.setVisibility(View.VISIBLE);
        }

        // The banner ad is placed into the rl_banner container bound above.
        AdmobBannerUtil.loadBanner(CarrierNetworkSimCardStepsActivity.this, binding.rlBanner);

        // The back icon's click is handled by a FinishClickListener built with this activity and
        // the value 2.
        binding.ivBack.setOnClickListener(new FinishClickListener(this, 2));
    }
}
