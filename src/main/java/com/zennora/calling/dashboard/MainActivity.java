/*
 * A dashboard screen that, on creation, asks for phone-state permission, starts an interstitial
 * load, and turns the bundled modeldata.json into modelList. It also builds a reusable exit dialog
 * with its own native ad and loads the screen's native and banner ads. Pressing back shows that
 * dialog instead of closing the screen. openCallingScreen first launches the component named by
 * the native getApiKey string; only if that throws does it open WifiCallingActivity with the first
 * model group whose names match the device, or with none. loadInterstitialAd keeps one Facebook
 * interstitial in facebookInterstitial, and dismissing it leads to openCallingScreen.
 */
package com.zennora.calling.dashboard;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdView;
import com.zennora.calling.R;
import com.zennora.calling.WiFiApplication;
import com.zennora.calling.base.BaseActivity;
import com.zennora.calling.base.DialogNativeAdListener;
import com.zennora.calling.base.DialogNativeAdLoadedListener;
import com.zennora.calling.base.InterstitialLoadCallback;
import com.zennora.calling.base.MainNativeAdListener;
import com.zennora.calling.base.MainNativeAdLoadedListener;
import com.zennora.calling.model.Datalist;

import d.f.b.c.a.d_2;
import d.f.b.c.a.e_2;
import d.f.b.c.a.y.a_2;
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
import d.f.b.c.f.a.yn;

import g.a.i;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity
{
    static {
        // Runs when the class loads, before getApiKey can be called; without the library,
        // getApiKey would throw UnsatisfiedLinkError.
        System.loadLibrary("native-lib");
    }
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.banner_container)
    public AdView topAdView;
    @BindView(R.id.banner_facebook)
    public LinearLayout facebookBanner;

    /**
     * Filled once in onCreate, one entry per element of the "Model" array in file order;
     * openCallingScreen searches it in that order, so the first matching entry wins.
     */
    public ArrayList<Datalist> modelList = new ArrayList<>();
    /**
     * Set in onCreate together with manufacturer; openCallingScreen's fallback compares both, so
     * it needs onCreate to have run first.
     */
    public String deviceModel;
    public Dialog exitDialog;
    /**
     * Implemented in native-lib; the result goes to ComponentName.unflattenFromString, so it is
     * expected in "package/class" form.
     */
    public native static String getApiKey();

    /**
     * Not assigned in this class; the enable-WiFi tap in the binding shows it whenever it is
     * non-null, ahead of the Facebook interstitial.
     */
    public a_2 interstitial;
    /**
     * Replaced on every loadInterstitialAd call; the binding shows it only when isAdLoaded is
     * true.
     */
    public InterstitialAd facebookInterstitial;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.native_ad_container)
    public FrameLayout nativeFrameLayout;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.iv_static_image)
    public ImageView staticImage;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.native_ad_container1)
    public NativeAdLayout nativeAdLayout;
    /**
     * Taken from the exit dialog's layout and handed to DialogNativeAdListener.
     */
    public NativeAdLayout dialogNativeAdLayout;
    public String manufacturer;
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        lm adsSettings = lm.a;

        // A result other than 0 (PERMISSION_GRANTED) triggers a request with code 1; onCreate does
        // not wait for the answer.
        if (ContextCompat.checkSelfPermission(MainActivity.this, "android.permission.READ_PHONE_STATE") != 0)
        {
            ActivityCompat.requestPermissions(MainActivity.this, new String[] {"android.permission.READ_PHONE_STATE"}, 1);
        }

        // Resets IS_UNITY_ADS_SHOW to false on every creation; apply writes asynchronously.
        SharedPreferences.Editor editor = WiFiApplication.appPreferences.preferences.edit();
        editor.putBoolean("IS_UNITY_ADS_SHOW", false);
        editor.apply();

        manufacturer = Build.MANUFACTURER;
        deviceModel = android.os.Build.MODEL;
        String androidOS = Build.VERSION.SDK;
        e_2.a_2 builder = new e_2.a_2();
        e_2 adReq2 = new e_2(builder);
        // Starts the interstitial load with a request built from an empty builder; the outcome
        // goes to an InterstitialLoadCallback that holds this activity.
        a_2.a(this, getString(R.string.interstitial_ad_id),adReq2, new InterstitialLoadCallback(this));

        String jsonString = null;
        try
        {
            InputStream is = getAssets().open("modeldata.json");
            // available() is taken as the whole asset size, and the buffer is filled with a single
            // read call.
            int size = is.available();

            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            jsonString = new String(buffer, "UTF-8");

        } catch (IOException ex) {
            ex.printStackTrace();
        }
        try
        {
            // Expects a top-level object with a "Model" array whose elements each have string keys
            // "1" to "5" and an array "modelname"; a missing key throws JSONException, which ends
            // the loop and keeps the entries already added.
            JSONObject objects = new JSONObject(jsonString);
            JSONArray results = objects.getJSONArray("Model");
            for (int i = 0 ; i < results.length() ; i++){
                Datalist datalist = new Datalist();
                JSONObject obj = results.getJSONObject(i);
                String l1 = obj.getString("1");
                String l2 = obj.getString("2");
                String l3 = obj.getString("3");
                String l4 = obj.getString("4");
                String l5 = obj.getString("5");
                datalist.setL1(l1);
                datalist.setL2(l2);
                datalist.setL3(l3);
                datalist.setL4(l4);
                datalist.setL5(l5);
                datalist.setModelData(obj.getJSONArray("modelname"));
                modelList.add(datalist);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Built once and reused by onBackPressed; setCancelable(false) means only the two buttons
        // can close it.
        exitDialog = new Dialog(this);
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        exitDialog.setContentView(R.layout.dialog_back);
        exitDialog.setCancelable(false);
        Button btnExit = exitDialog.findViewById(R.id.btn_exit);
        Button btnNo = exitDialog.findViewById(R.id.btn_no);
        // This local shadows the field of the same name and holds the dialog's container, not the
        // screen's.
        FrameLayout nativeFrameLayout = exitDialog.findViewById(R.id.native_ad_container);
        dialogNativeAdLayout = exitDialog.findViewById(R.id.native_ad_container_facebook);

        btnExit.setOnClickListener(v ->
        {
            // Closes this activity and any below it in the same task.
            finishAffinity();
        });
        btnNo.setOnClickListener(v ->
        {
            exitDialog.dismiss();
        });

        // Build and load the native ad shown in the exit dialog
        String dialogNativeAdId = getString(R.string.native_ad_id);
        // Same sequence as sNativeAds, but with the dialog's container, layout and listeners; each
        // RemoteException is logged and the next step still runs.
        k.m(this, "context cannot be null");
        in dialogAdClient = kn.f.b;
        r10 dialogAdapterCreator = new r10();
        bo dialogAdLoaderBuilder = (bo) new fn(dialogAdClient, this, dialogNativeAdId, dialogAdapterCreator).d(this, false);
        DialogNativeAdLoadedListener dialogNativeAdLoadedListener = new DialogNativeAdLoadedListener(this, nativeFrameLayout);
        try
        {
            dialogAdLoaderBuilder.S2(new u40(dialogNativeAdLoadedListener));
        } catch (RemoteException e) {
            k.l4("Failed to add google native ad listener", e);
        }
        DialogNativeAdListener dialogNativeAdListener = new DialogNativeAdListener(this, dialogNativeAdLayout, nativeFrameLayout);
        try
        {
            dialogAdLoaderBuilder.l1(new em(dialogNativeAdListener));
        } catch (RemoteException e) {
            k.l4("Failed to set AdListener.", e);
        }
        // Declared outside the try so that either the built loader or the fallback reaches the
        // load call.
        d_2 dialogAdLoader;
        try
        {
            yn dialogAdLoaderService = dialogAdLoaderBuilder.b();
            dialogAdLoader = new d_2(this, dialogAdLoaderService, adsSettings);
        } catch (RemoteException e) {
            k.X3("Failed to build AdLoader.", e);
            // Fall back to a loader that does nothing
            dialogAdLoader = new d_2(this, new hq(new iq()), adsSettings);
        }
        up dialogRequestBuilder = new up();
        // The same fixed string is added in sNativeAds before its request is built.
        dialogRequestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        vp dialogRequest = new vp(dialogRequestBuilder);
        try
        {
            dialogAdLoader.c.Z(dialogAdLoader.a.a(dialogAdLoader.b, dialogRequest));
        } catch (RemoteException e) {
            k.X3("Failed to load ad.", e);
        }

        // Uses this.nativeFrameLayout because the local of the same name holds the dialog's
        // container.
        sNativeAds(this.nativeFrameLayout,staticImage,nativeAdLayout,this);

        // Inherited helper, given both the AdMob and Facebook banner views.
        loadBannerAds(topAdView,facebookBanner);

    }
    /**
     * Loads one native ad for the main screen: the loaded listener gets the container, and the ad
     * listener gets the layout, static image and container. Failures are logged, not thrown, and
     * the context parameter is used only for the null check, the builder and the loader.
     */
    private void sNativeAds(final FrameLayout nativeAdContainer, final ImageView staticImage, final NativeAdLayout nativeAdLayout, Context context)
    {
        String nativeAdId = getString(R.string.native_ad_id);
        k.m(context, "context cannot be null");
        in adClient = kn.f.b;
        r10 adapterCreator = new r10();
        bo adLoaderBuilder = (bo) new fn(adClient, context, nativeAdId, adapterCreator).d(context, false);
        MainNativeAdLoadedListener nativeAdLoadedListener = new MainNativeAdLoadedListener(this, nativeAdContainer);
        try
        {
            adLoaderBuilder.S2(new u40(nativeAdLoadedListener));
        } catch (RemoteException e) {
            k.l4("Failed to add google native ad listener", e);
        }
        MainNativeAdListener nativeAdListener = new MainNativeAdListener(this, nativeAdLayout, staticImage, nativeAdContainer);
        try
        {
            adLoaderBuilder.l1(new em(nativeAdListener));
        } catch (RemoteException e) {
            k.l4("Failed to set AdListener.", e);
        }
        d_2 adLoader;
        try
        {
            yn adLoaderService = adLoaderBuilder.b();
            adLoader = new d_2(context, adLoaderService, lm.a);
        } catch (RemoteException e) {
            k.X3("Failed to build AdLoader.", e);
            // Fall back to a loader that does nothing
            adLoader = new d_2(context, new hq(new iq()), lm.a);
        }
        up requestBuilder = new up();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        vp request = new vp(requestBuilder);
        try
        {
            adLoader.c.Z(adLoader.a.a(adLoader.b, request));
        } catch (RemoteException e) {
            k.X3("Failed to load ad.", e);
        }
    }
    /**
     * Builds a fresh listener on every call, so the current ad's dismissal leads to
     * openCallingScreen and its error schedules another call.
     */
    @Override
    public void loadInterstitialAd()
    {
        // Each call creates a new InterstitialAd and replaces the field, destroying the one before.
        if (facebookInterstitial != null) facebookInterstitial.destroy();
        facebookInterstitial=new InterstitialAd(this, getString(R.string.FACEBOOK_INTERSTITIAL_AD_ID));
        // Registers a fixed test-device id with the Facebook SDK on every call.
        AdSettings.addTestDevice("ea3bfa87-e380-41f9-870f-6c7ddfdcf02b");
        InterstitialAdListener listener = new InterstitialAdListener()
        {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
// Interstitial displayed callback
                Log.e("TAG", "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
// Interstitial dismissed callback
                openCallingScreen();
                // openCallingScreen runs once the ad is dismissed, so closing the ad continues to
                // the calling screen.
                Log.e("TAG", "Interstitial ad dismissed.");

            }

            @Override
            public void onError(Ad ad, AdError adError) {
// Ad error callback: the next request waits 30 s, and none is made once this screen is gone
                new Handler().postDelayed(() -> { if (!isDestroyed()) loadInterstitialAd(); }, 30000);
                Log.e("TAG", "Interstitial ad failed to load:splash " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
// Interstitial ad is loaded and ready to be displayed
                Log.d("TAG", "Interstitial ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
// Ad clicked callback
                Log.d("TAG", "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
// Ad impression logged callback
                Log.d("TAG", "Interstitial ad impression logged!");
            }
        };

        // Only loads the ad; showing it is left to the binding's enable-WiFi tap.
        facebookInterstitial.loadAd(
                facebookInterstitial.buildLoadAdConfig()
                        .withAdListener(listener)
                        .build());


    }

    @Override
    public void onBackPressed()
    {
        // exitDialog is set in onCreate, so after creation back shows the dialog; finish runs only
        // if it was never set.
        if (exitDialog != null)
            exitDialog.show();
        else
            finish();
    }

    /**
     * Any exception from the native call, the parsing or startActivity leads to the fallback
     * below, which always starts WifiCallingActivity through one of three branches.
     */
    public void openCallingScreen()
    {

        try
        {
            // Open the component whose name the native library returns
            Intent ai = new Intent();
            String apikey=getApiKey();

            ComponentName name =  ComponentName.unflattenFromString(apikey);
            ai.setComponent(name);

            startActivity(ai);
        }
        catch (Exception e)
        {
            boolean isFound = false;
            String model = deviceModel;
            String modelv = manufacturer;

            // Xiaomi or Realme, compared ignoring case, skip the model search and send i.b(null)
            // with isMode false; this is the only branch that sends false.
            if (modelv.equalsIgnoreCase("Xiaomi") || modelv.equalsIgnoreCase("Realme")){
                Intent intent = new Intent(MainActivity.this, WifiCallingActivity.class);
                intent.putExtra("dataList", i.b(null));
                intent.putExtra("isMode", isFound);
                startActivity(intent);
                return;
            }

            // Linear search over groups, then over each group's modelname entries, ignoring case.
            // For example, if deviceModel is "abc" and group 0 lists "ABC", group 0 is sent with
            // isMode true, and isFound stops both loops.
            for (int j = 0 ; j < modelList.size() ; j++) {
                Datalist model_list = modelList.get(j);

                JSONArray array = model_list.getModelData();
                for (int k = 0 ; k < array.length() ; k++){
                    try {
                        String detail_name = array.get(k).toString();
                        if (detail_name.equalsIgnoreCase(model)){
                            isFound = true;
                            Intent intent = new Intent(MainActivity.this, WifiCallingActivity.class);
                            intent.putExtra("dataList", i.b(modelList.get(j)));
                            intent.putExtra("isMode", isFound);
                            startActivity(intent);
                            break;
                        }
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                    }
                }
                if (isFound){
                    break;
                }
            }

            // No group matched: sends i.b(null), but isMode is true here, as it is for a match.
            if (!isFound){
                Intent intent = new Intent(MainActivity.this, WifiCallingActivity.class);
                intent.putExtra("dataList", i.b(null));
                intent.putExtra("isMode", true);
                startActivity(intent);
            }

        }

    }
}
