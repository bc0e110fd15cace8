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

/**
 * Guide menu screen with a back image, two tappable layouts and a banner area.
 */
public class GuideActivity extends AppCompatActivity{
    public ActivityGuideBinding binding;
    public AdmobInterstitialAdUtil interstitialAd;

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(2131492898, null, false);
        // missingId tracks the lookup in progress, so the exception names the first view that is
        // absent.
        int missingId = 2131296550;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, 2131296550);
        if (imageView != null) {
            missingId = 2131296557;
            // required in the layout, but not kept in the binding
            if ((ImageView) ViewBindings.findChildViewById(rootView, 2131296557) != null) {
                missingId = 2131296577;
                LinearLayout topLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131296577);
                if (topLayout != null) {
                    missingId = 2131296586;
                    LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131296586);
                    if (bottomLayout != null) {
                        missingId = R.id.rl_banner;
                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_banner);
                        if (relativeLayout != null) {
                            LinearLayout root = (LinearLayout) rootView;
                            binding = new ActivityGuideBinding(root, imageView, topLayout, bottomLayout, relativeLayout);
                            setContentView(root);
                            Utils.applyStatusBarColor(this);

                            // Each click target passes its own integer to GuideClickListener. The
                            // top layout gets 2 and the bottom layout gets 1, which is not the
                            // order they appear in.
                            binding.imageView.setOnClickListener(new GuideClickListener(this,0));
                            AdmobBannerUtil.loadBanner(this, binding.relativeLayout);
                            binding.topLayout.setOnClickListener(new GuideClickListener(this,2));
                            binding.bottomLayout.setOnClickListener(new GuideClickListener(this,1));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when one of the required lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onResume() {
        // A new interstitial helper is built on every resume, replacing the previous one.
        interstitialAd = new AdmobInterstitialAdUtil(this);
        super.onResume();
    }
}
