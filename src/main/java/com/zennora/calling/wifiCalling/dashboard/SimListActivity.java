/*
 * Shows the SIM entries of one country in a three-column grid, with a search box and a banner ad.
 * The country arrives as a Parceler-wrapped intent extra under the key "sim". Its name becomes the
 * title, and its country type is handed to SimListAdapter. Typed text goes to SimSearchWatcher,
 * which receives this activity. openSimSteps shows the interstitial built in onResume and passes
 * the chosen model on to SimListInterstitialCallback.
 */
package com.zennora.calling.wifiCalling.dashboard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zennora.calling.adView.Utils.AdmobBannerUtil;
import com.zennora.calling.adView.Utils.AdmobInterstitialAdUtil;
import com.zennora.calling.databinding.ActivitySimListBinding;
import com.zennora.calling.wifiCalling.adapter.SimListAdapter;
import com.zennora.calling.wifiCalling.model.CountryItem;
import com.zennora.calling.wifiCalling.model.SimListModel;
import com.zennora.calling.wifiCalling.utiles.Utils;

import org.parceler.Parcels;

public class SimListActivity extends AppCompatActivity {


    public ActivitySimListBinding binding;

    public SimListAdapter simAdapter;
    public CountryItem countryItem;
    public AdmobInterstitialAdUtil interstitialAd;


    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySimListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utils.applyStatusBarColor(this);
        Intent intent = getIntent();
        // The launching screen must put the country under "sim", because its fields are read on
        // the next lines.
        countryItem = Parcels.unwrap(intent.getParcelableExtra("sim"));
        // Concatenating with "" turns a null name into the text "null" rather than passing null to
        // setText.
        binding.titleText.setText("" + countryItem.getName());

        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        binding.recyclerView.setLayoutManager(layoutManager);
        simAdapter = new SimListAdapter(SimListActivity.this, countryItem.getSetCountryType());
        binding.recyclerView.setAdapter(simAdapter);

        AdmobBannerUtil.loadBanner(this, binding.rlBanner);
        binding.backButton.setOnClickListener(view -> onBackPressed());

        binding.searchText.addTextChangedListener(new SimSearchWatcher(this));

    }

    /**
     * Any view of this window works here, since only its window token is used.
     */
    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    @Override
    public final void onResume() {
        // A new interstitial helper is made on every resume, so interstitialAd stays null until
        // the first onResume and openSimSteps must not run before it.
        interstitialAd = new AdmobInterstitialAdUtil(this);
        super.onResume();
    }

    public final void openSimSteps(SimListModel model){
        // The model travels with the callback so the steps screen can be opened once the ad flow
        // ends.
        interstitialAd.showInterstitial(new SimListInterstitialCallback(this, model));
    }
}
