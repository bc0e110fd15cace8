/*
 * Shows a guide screen with a back icon, two tappable sections and a banner ad. onCreate checks
 * each required child view, builds the binding and attaches a GuideClickListener with its own
 * integer to each of the three tappable views. It also loads the banner into its container.
 * onResume builds a new interstitial helper each time the screen returns to the foreground.
 */
package com.zennora.calling.wifiCalling.dashboard;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;

import com.renvezo.adssdk.R;
import com.zennora.calling.adView.Utils.AdmobBannerUtil;
import com.zennora.calling.adView.Utils.AdmobInterstitialAdUtil;
import com.zennora.calling.databinding.ActivityGuideBinding;
import com.zennora.calling.wifiCalling.utiles.Utils;

public class GuideActivity extends AppCompatActivity{
    public ActivityGuideBinding binding;
    public AdmobInterstitialAdUtil interstitialAd;

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(R.layout.activity_guide, null, false);
        // missingId tracks the view being looked up, so the exception names the first absent one.
        int missingId = R.id.iv_back;
        ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.iv_back);
        if (imageView != null) {
            missingId = R.id.iv_title_image;
            // required in the layout, but not kept in the binding
            if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_title_image) != null) {
                missingId = R.id.ll_top;
                LinearLayout topLayout = ViewBindings.findChildViewById(rootView, R.id.ll_top);
                if (topLayout != null) {
                    missingId = R.id.ll_bottom;
                    LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, R.id.ll_bottom);
                    if (bottomLayout != null) {
                        missingId = R.id.rl_banner;
                        RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, R.id.rl_banner);
                        if (relativeLayout != null) {
                            // The layout's root element must be a LinearLayout for this cast.
                            LinearLayout root = (LinearLayout) rootView;
                            binding = new ActivityGuideBinding(root, imageView, topLayout, bottomLayout, relativeLayout);
                            setContentView(root);
                            Utils.applyStatusBarColor(this);

                            // Each listener receives this activity and its own code: 0 for the
                            // back icon, 2 for the top section, 1 for the bottom section.
                            binding.imageView.setOnClickListener(new GuideClickListener(this,0));
                            // Loaded after setContentView, so the banner container is already part
                            // of the displayed layout.
                            AdmobBannerUtil.loadBanner(this, binding.relativeLayout);
                            binding.topLayout.setOnClickListener(new GuideClickListener(this,2));
                            binding.bottomLayout.setOnClickListener(new GuideClickListener(this,1));
                            return;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onResume() {
        // Created before super.onResume and replaced on every resume.
        interstitialAd = new AdmobInterstitialAdUtil(this);
        super.onResume();
    }
}
