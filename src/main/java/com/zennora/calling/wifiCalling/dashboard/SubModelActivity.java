/*
 * Lists the sub-models of one device, using a device id and main-model name passed in the intent.
 * The id feeds an asynchronous Retrofit request whose response goes to SubModelResponseCallback,
 * and the name becomes the title. Search typing goes to SubModelSearchWatcher. Both helpers
 * receive this activity, which exposes its lists, adapter and loading flag as public fields.
 */
package com.zennora.calling.wifiCalling.dashboard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import com.zennora.calling.adView.Utils.AdmobBannerUtil;
import com.zennora.calling.databinding.ActivitySubModelBinding;
import com.zennora.calling.wifiCalling.adapter.SubModelAdapter;
import com.zennora.calling.wifiCalling.apiClient.Service;
import com.zennora.calling.wifiCalling.apiClient.WifiCallingClient;
import com.zennora.calling.wifiCalling.apiModels.SubModelResponse;
import com.zennora.calling.wifiCalling.model.SubModelType;
import com.zennora.calling.wifiCalling.utiles.Utils;

import java.util.ArrayList;

import retrofit2.Call;

public class SubModelActivity extends AppCompatActivity {


    public ActivitySubModelBinding binding;
    public boolean isLoading = false;
    public final ArrayList<SubModelType> models = new ArrayList<>();
    public final ArrayList<SubModelType> displayItems = new ArrayList<>();
    public SubModelAdapter adapter;
   public int deviceId = 0;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySubModelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utils.applyStatusBarColor(this);

        Intent intent = getIntent();
        // A missing "device_id" extra yields DEFAULT_VALUE, 0, and the request is still sent with
        // that id.
        deviceId = intent.getIntExtra("device_id", DEFAULT_VALUE);
        String mainModel = getIntent().getStringExtra("main_model");
        binding.titleText.setText(mainModel);

        Call<SubModelResponse> call = WifiCallingClient.getClient()
                .create(Service.class)
                .getSubModelData(deviceId);
        // enqueue returns at once, so the banner and listeners below are set up while the request
        // is still in flight, and the response arrives later through the callback.
        call.enqueue(new SubModelResponseCallback(this));



        AdmobBannerUtil.loadBanner(this, binding.rlBanner);
        binding.backButton.setOnClickListener(view -> onBackPressed());

        binding.searchText.addTextChangedListener(new SubModelSearchWatcher(this));

    }

    /**
     * Any view of this window works here, since only its window token is used.
     */
    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

}
