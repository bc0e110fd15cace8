/*
 * Shows the setup steps, name and image of one SIM model taken from the launching Intent, with ads
 * around them. onCreate binds the views, fills up to five step cards and hides the empty ones,
 * then hands both banner slots to BaseActivity.loadBannerAds. onResume builds and sends a native
 * ad request for the native_ad_id unit each time the screen comes forward. loadNativeAd requests a
 * com.facebook.ads native ad and, when one loads, puts it in nativeAdLayout in place of the
 * frameLayout placeholder.
 */
package com.zennora.calling.dashboard;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSettings;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdView;
import com.zennora.calling.R;
import com.zennora.calling.base.BaseActivity;
import com.zennora.calling.base.SimCardAdListener;
import com.zennora.calling.base.SimCardNativeAdLoadedListener;
import com.zennora.calling.model.SimListModel;

import d.f.b.c.a.d_2;
import d.f.b.c.c.k;
import d.f.b.c.f.a.bo;
import d.f.b.c.f.a.em;
import d.f.b.c.f.a.fn;
import d.f.b.c.f.a.hq;
import d.f.b.c.f.a.in;
import d.f.b.c.f.a.iq;
import d.f.b.c.f.a.kn;
import d.f.b.c.f.a.lm;
import d.f.b.c.f.a.r10;
import d.f.b.c.f.a.u40;
import d.f.b.c.f.a.up;
import d.f.b.c.f.a.vp;

import g.a.i;

import java.util.ArrayList;

public class SimCardStepsActivity extends BaseActivity {
    /**
     * Starts as an empty SimListModel so the field is not null before onCreate, which replaces it
     * with the model read from the "model" extra.
     */
    public SimListModel model = new SimListModel();

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.banner_container)
    public AdView adView;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv1)
    public TextView tv1;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv2)
    public TextView tv2;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv3)
    public TextView tv3;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv4)
    public TextView tv4;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv5)
    public TextView tv5;

    /**
     * Cards cv1 to cv5 pair with steps 1 to 5; onCreate hides a card when the matching step text
     * is empty.
     */
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.cv1)
    public CardView cv1;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.cv2)
    public CardView cv2;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.cv3)
    public CardView cv3;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.cv4)
    public CardView cv4;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.cv5)
    public CardView cv5;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.iv_image)
    public ImageView modelImage;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_model_name)
    public TextView modelName;

    /**
     * Placeholder that stays visible until a native ad loads; onAdLoaded hides it and shows
     * nativeAdLayout instead.
     */
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.rl_frame_layout)
    public FrameLayout frameLayout;

    /**
     * Receives each inflated native ad view and also serves as the anchor for its AdOptionsView.
     */
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.native_ad_container1)
    public NativeAdLayout nativeAdLayout;

    @BindView(R.id.banner_facebook)
    public LinearLayout facebookBanner;

    /**
     * Made visible while a failed native ad waits for its retry and hidden again once an ad loads.
     */
    @BindView(R.id.tv_ads)
    public TextView adsText;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sim_card_steps);
        // Must follow setContentView so the ids are found in the inflated layout; it runs
        // SimCardStepsActivity_ViewBinding, which throws if any required id is missing.
        ButterKnife.bind(this);

        // The value under "model" goes through i.a and is cast, so the caller must store a
        // SimListModel there or the cast throws ClassCastException.
        model = (SimListModel) i.a(getIntent().getParcelableExtra("model"));


        // The labels have no space after the dot: a step text "Insert SIM" shows as "Step 1.Insert
        // SIM". Texts are set even for empty steps, whose cards are hidden below.
        tv1.setText("Step 1." + model.getSt1());
        tv2.setText("Step 2." + model.getSt2());
        tv3.setText("Step 3." + model.getSt3());
        tv4.setText("Step 4." + model.getSt4());
        tv5.setText("Step 5." + model.getSt5());

        // Prefixing "" makes the value a String, so a null name displays as the text "null".
        modelName.setText("" + model.getName());
        // Load the model image into the image view
        d.c.a.b_2.b(this).h.c(this).j(model.getImage()).w(modelImage);

        // Only an exactly empty string hides a card, and each step is checked on its own, so step
        // 2 can be hidden while step 3 still shows.
        if (model.getSt1().equals("")){
            cv1.setVisibility(View.GONE);
        }
        if (model.getSt2().equals("")){
            cv2.setVisibility(View.GONE);
        }
        if (model.getSt3().equals("")){
            cv3.setVisibility(View.GONE);
        }
        if (model.getSt4().equals("")){
            cv4.setVisibility(View.GONE);
        }
        if (model.getSt5().equals("")){
            cv5.setVisibility(View.GONE);
        }

        // Native ads are not requested here; the request is sent from onResume, which runs after
        // onCreate.
        loadBannerAds(adView,facebookBanner);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Because this runs on every resume, coming back to the screen sends a fresh request
        // rather than reusing an earlier one.
        final String myAdUnitId = getString(R.string.native_ad_id);
        k.m(this, "context cannot be null");
        in adClient = kn.f.b;
        r10 native_ad_options = new r10();
        // The builder comes from fn with adClient, this activity, the unit id and a new r10; both
        // listeners below must be attached before b() is called on it.
        bo adLoaderBuilder = (bo) new fn(adClient, this, myAdUnitId, native_ad_options).d(this, false);
        SimCardNativeAdLoadedListener nativeAdLoadedListener = new SimCardNativeAdLoadedListener(this);
        // Each attachment has its own try block: a RemoteException goes to k.l4 with a message and
        // setup carries on, leaving the builder without that listener.
        try {
            adLoaderBuilder.S2(new u40(nativeAdLoadedListener));
        } catch (RemoteException e) {
            k.l4("Failed to add google native ad listener", e);
        }
        SimCardAdListener adListener = new SimCardAdListener(this);
        try {
            adLoaderBuilder.l1(new em(adListener));
        } catch (RemoteException e2) {
            k.l4("Failed to set AdListener.", e2);
        }
        lm adRequestFactory = lm.a;
        d_2 adLoader;
        // Both the try and the catch assign adLoader, so the request step below always has a
        // loader to call.
        try {
            adLoader = new d_2(this, adLoaderBuilder.b(), adRequestFactory);
        } catch (RemoteException e) {
            k.X3("Failed to build AdLoader.", e);
            // Fall back to a loader that does nothing
            iq emptyLoader = new iq();
            adLoader = new d_2(this, new hq(emptyLoader), adRequestFactory);
        }
        up requestBuilder = new up();
        // The id is added to requestBuilder before vp is constructed from it.
        requestBuilder.d.add("TEST_DEVICE_ID_PLACEHOLDER");
        vp adRequest = new vp(requestBuilder);
        try {
            // A RemoteException while sending is passed to k.X3 and swallowed; no retry happens
            // from here until the next onResume.
            adLoader.c.Z(adLoader.a.a(adLoader.b, adRequest));
        } catch (RemoteException e) {
            k.X3("Failed to load ad.", e);
        }
    }

    /**
     * Creates a new NativeAd on every call, so each retry is a separate request; the listener
     * below captures this call's nativeAd and the nativeAdLayout argument.
     */
    public void loadNativeAd(NativeAdLayout nativeAdLayout) {

        NativeAd nativeAd = new NativeAd(this, getString(R.string.FACEBOOK_NATIVE_AD));

        // The test device is registered with AdSettings before loadAd runs for this request.
        AdSettings.addTestDevice("TEST_DEVICE_ID_PLACEHOLDER");


        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }
            @Override
            public void onError(Ad ad, AdError adError) {
                // Each failure starts a new request 30 s later, unless this screen is gone, and
                // shows adsText while it waits.
                new Handler().postDelayed(() -> { if (!isDestroyed()) loadNativeAd(nativeAdLayout); }, 30000);
                adsText.setVisibility(View.VISIBLE);
            }
            @Override
            public void onAdLoaded(Ad ad) {
                // Ignores a callback for any ad other than the one this call created.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                // Inflate Native Ad into Container
                nativeAd.unregisterView();
                // unregisterView clears any earlier view binding for this ad before the one below
                // is registered. The layout is inflated with attachToRoot false, so inflate
                // returns the LinearLayout root, which is then added by hand.
                LinearLayout adContentView = (LinearLayout) LayoutInflater.from(SimCardStepsActivity.this)
                        .inflate(R.layout.native_facebook_medium, nativeAdLayout, false);
                nativeAdLayout.addView(adContentView);

                LinearLayout adChoicesContainer = (LinearLayout) adContentView.findViewById(R.id.ad_choices_container);
                // removeAllViews runs first, so ad_choices_container ends up with just this
                // options view at index 0.
                AdOptionsView adOptionsView = new AdOptionsView(SimCardStepsActivity.this, nativeAd, nativeAdLayout);
                adChoicesContainer.removeAllViews();
                adChoicesContainer.addView(adOptionsView, 0);

                MediaView nativeAdIcon = (MediaView) adContentView.findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = (TextView) adContentView.findViewById(R.id.native_ad_title);
                MediaView nativeAdMedia = (MediaView) adContentView.findViewById(R.id.native_ad_media);
                TextView nativeAdSocialContext = (TextView) adContentView.findViewById(R.id.native_ad_social_context);
                TextView nativeAdBody = (TextView) adContentView.findViewById(R.id.native_ad_body);
                TextView sponsoredLabel = (TextView) adContentView.findViewById(R.id.native_ad_sponsored_label);
                Button nativeAdCallToAction = (Button) adContentView.findViewById(R.id.native_ad_call_to_action);

                nativeAdTitle.setText(nativeAd.getAdvertiserName());
                nativeAdBody.setText(nativeAd.getAdBodyText());
                nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                // INVISIBLE, not GONE, keeps the button's space in the layout when the ad has no
                // call to action; its text is set either way.
                nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

                // Only the title and the call-to-action button are clickable
                ArrayList<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);
                nativeAd.registerViewForInteraction(adContentView, nativeAdMedia, nativeAdIcon, clickableViews);

                // Visibility changes come last, so the placeholder is swapped out only after the
                // ad view is filled and registered.
                frameLayout.setVisibility(View.GONE);
                nativeAdLayout.setVisibility(View.VISIBLE);
                adsText.setVisibility(View.GONE);
            }
            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };

        // load the ad
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());

    }
}
