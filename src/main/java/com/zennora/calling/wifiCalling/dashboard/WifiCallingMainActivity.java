/*
 * Builds the main option screen: it inflates and checks the layout, requests READ_PHONE_STATE if
 * missing, and reads the carrier JSON asset into a list of carrier entries plus one common entry.
 * It then shows a banner, reads the network operator name and hands the four option tiles and the
 * back button to WifiCallingMainClickListener. tryStartNavigation is a tap debounce that sets
 * navigationPending, which either ActivityRunnable action 7 after 1.5 s or onResume clears.
 * onResume also builds a fresh AdmobInterstitialAdUtil each time the screen returns.
 */
package com.zennora.calling.wifiCalling.dashboard;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import com.renvezo.adssdk.R;
import com.zennora.calling.adView.Utils.AdmobBannerUtil;
import com.zennora.calling.adView.Utils.AdmobInterstitialAdUtil;
import com.zennora.calling.databinding.ActivityMainWifiCallingBinding;
import com.zennora.calling.wifiCalling.model.CarrierNetworkListModel;
import com.zennora.calling.wifiCalling.utiles.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WifiCallingMainActivity extends AppCompatActivity {
    /**
     * Cleared by ActivityRunnable's default branch and by onResume.
     */
    public boolean navigationPending = false;
    public static final int initialCode = 0;
    public ActivityMainWifiCallingBinding binding;
    public String carrierName;
    /**
     * One entry per element of the asset's "type" array, in file order.
     */
    public final ArrayList<CarrierNetworkListModel> carrierTypes = new ArrayList<CarrierNetworkListModel>();
    public CarrierNetworkListModel carrierModel = new CarrierNetworkListModel();
    /**
     * Holds one carrier only: each element of the "common" array overwrites it, so the last
     * complete element wins.
     */
    public final CarrierNetworkListModel commonCarrierModel = new CarrierNetworkListModel();
    public AdmobInterstitialAdUtil interstitialAd;

    // Debounces navigation: returns false while a previous tap is still pending (reset after 1.5 s or on resume)
    public final boolean tryStartNavigation() {
        if (navigationPending) return false;
        navigationPending = true;
        // Action 7 hits the default branch of ActivityRunnable, which clears the flag. Example: a
        // tap at 0 ms returns true, one at 800 ms returns false, and one at 1600 ms returns true
        // again.
        new Handler().postDelayed(new ActivityRunnable(this, 7), 1500);
        return true;
    }
    /**
     * Reads the whole carrier asset as UTF-8 text, or returns null after printing an IOException;
     * onCreate calls it once per array it parses, so the file is read twice.
     */
    public final String readCarrierJson() {
        String json;
        try {
            InputStream stream = getAssets().open("allcarriernetwork.json");
            // The buffer is sized from available() and filled by one read call.
            int size = stream.available();
            byte[] buffer = new byte[size];
            stream.read(buffer);
            stream.close();
            json = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            json = null;
        }
        return json;
    }

    // Looks up a view the layout must contain, failing with the same message as generated view binding
    private static <T extends View> T requireChild(View root, int id) {
        // T is inferred from the caller's variable, so a view of another class fails with
        // ClassCastException at the call site, not here.
        T child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent; the root is cast to LinearLayout below, so the layout's root
        // must be one.
        View root = getLayoutInflater().inflate(R.layout.activity_main_wifi_calling, null, false);
        ImageView ivBack = requireChild(root, R.id.iv_back);
        // the layout must contain this view even though the binding does not keep it
        requireChild(root, R.id.iv_title_image);
        RelativeLayout rlBanner = requireChild(root, R.id.rl_banner);
        RelativeLayout rlFirstOption = requireChild(root, R.id.rl_first_option);
        RelativeLayout rlSecondOption = requireChild(root, R.id.rl_second_option);
        RelativeLayout rlThirdOption = requireChild(root, R.id.rl_third_option);
        // the layout must contain these views even though the binding does not keep them
        requireChild(root, R.id.rl_option_image1);
        requireChild(root, R.id.rl_option_image2);
        requireChild(root, R.id.rl_option_image3);
        requireChild(root, R.id.rl_option_image4);
        RelativeLayout rlFourthOption = requireChild(root, R.id.rl_fourth_option);
        LinearLayout rootLayout = (LinearLayout) root;
        binding = new ActivityMainWifiCallingBinding(rootLayout, ivBack, rlBanner, rlFirstOption, rlSecondOption,
                rlThirdOption, rlFourthOption);
        setContentView(rootLayout);

        Utils.applyStatusBarColor(this);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            // Asks only when the permission is missing, with request code 1.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
        }

        // Parsing json array
        try {
            String json = readCarrierJson();
            JSONObject modelData = new JSONObject(json);
            JSONArray jsonArray = modelData.getJSONArray("type");
            // Every element needs name, image and keys "1" to "5"; a missing key throws
            // JSONException and ends the loop. Example: if the third element lacks "4",
            // carrierTypes keeps the first two and the rest are skipped.
            for (int i = 0; i < jsonArray.length(); i++) {
                CarrierNetworkListModel carrierItem = new CarrierNetworkListModel();
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String carrierName = jsonObject.getString("name");
                String carrierImage = jsonObject.getString("image");
                String carrierStep1 = jsonObject.getString("1");
                String carrierStep2 = jsonObject.getString("2");
                String carrierStep3 = jsonObject.getString("3");
                String carrierStep4 = jsonObject.getString("4");
                String carrierStep5 = jsonObject.getString("5");

                carrierItem.setName(carrierName);
                carrierItem.setImage(carrierImage);
                carrierItem.setSt1(carrierStep1);
                carrierItem.setSt2(carrierStep2);
                carrierItem.setSt3(carrierStep3);
                carrierItem.setSt4(carrierStep4);
                carrierItem.setSt5(carrierStep5);
                carrierTypes.add(carrierItem);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Parsing json array
        CarrierNetworkListModel commonCarrierItem = commonCarrierModel;
        try {
            String json = readCarrierJson();
            JSONObject modelData = new JSONObject(json);
            JSONArray jsonArray = modelData.getJSONArray("common");
            // All getString calls run before any setter, so an element missing a key leaves the
            // model with the previous element's values.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String carrierName = jsonObject.getString("name");
                String carrierImage = jsonObject.getString("image");
                String carrierStep1 = jsonObject.getString("1");
                String carrierStep2 = jsonObject.getString("2");
                String carrierStep3 = jsonObject.getString("3");
                String carrierStep4 = jsonObject.getString("4");
                String carrierStep5 = jsonObject.getString("5");

                commonCarrierItem.setName(carrierName);
                commonCarrierItem.setImage(carrierImage);
                commonCarrierItem.setSt1(carrierStep1);
                commonCarrierItem.setSt2(carrierStep2);
                commonCarrierItem.setSt3(carrierStep3);
                commonCarrierItem.setSt4(carrierStep4);
                commonCarrierItem.setSt5(carrierStep5);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AdmobBannerUtil.loadBanner(this, binding.rlBanner);

        TelephonyManager manager = (TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        carrierName = manager.getNetworkOperatorName();

        // Action codes do not follow tile order: the first tile gets 3, the second 4, the third 2,
        // the fourth 1 and the back button 0.
        binding.rlFirstOption.setOnClickListener(new WifiCallingMainClickListener(this, 3));
        binding.rlThirdOption.setOnClickListener(new WifiCallingMainClickListener(this, 2));
        binding.rlSecondOption.setOnClickListener(new WifiCallingMainClickListener(this, 4));
        binding.ivBack.setOnClickListener(new WifiCallingMainClickListener(this, 0));
        binding.rlFourthOption.setOnClickListener(new WifiCallingMainClickListener(this, 1));

    }

    @Override
    public final void onResume() {
        // Clearing here unlocks taps when the user comes back before the 1.5 s reset has run.
        navigationPending = false;
        // A new interstitial helper is created on every resume and replaces the previous one.
        interstitialAd = new AdmobInterstitialAdUtil(this);
        super.onResume();
    }
}
