/*
 * Builds a searchable three-column grid of countries read from the bundled sim.json asset, with
 * null placeholders mixed into the displayed list. onCreate binds the views and parses each
 * country and its SIM card types (a name, an image and five step strings) into CountryItem and
 * SimListModel objects. It then builds itemsWithAds by putting a null in every tenth slot and
 * hands that list to CountryListAdapter, while the adapter's allItems gets the list without
 * placeholders. Two fields filter the grid: etSearch through the adapter's own filter, and
 * etClearableSearch through a name match done here. onCreate ends with a native ad request, and
 * onResume resets the loading flag and creates a fresh interstitial helper.
 */
package com.zennora.calling.wifiCalling.dashboard;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.renvezo.adssdk.AdsAccountProvider;
import com.zennora.calling.R;
import com.zennora.calling.adView.Utils.AdmobInterstitialAdUtil;
import com.zennora.calling.databinding.ActivityCountryListBinding;
import com.zennora.calling.wifiCalling.adapter.CountryListAdapter;
import com.zennora.calling.wifiCalling.model.CountryItem;
import com.zennora.calling.wifiCalling.model.SimListModel;
import com.zennora.calling.wifiCalling.utiles.ClearableEditText;
import com.zennora.calling.wifiCalling.utiles.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CountryListActivity extends AppCompatActivity {
    public static final int initialCode = 0;

    public ActivityCountryListBinding binding;
    /**
     * Holds the parsed CountryItem objects in asset order, without any placeholders. The name
     * search reads this list.
     */
    public final ArrayList items = new ArrayList<>();
    /**
     * Set back to false in onResume and by CountryListResetLoadingTask.
     */
    public boolean loading = false;
    /**
     * This list is given to the adapter as its items once the placeholders have been merged in.
     */
    public final ArrayList adapterItems = new ArrayList<>();
    public CountryListAdapter adapter;

    public AdmobInterstitialAdUtil interstitialAd;

    /**
     * Holds the countries in order, with a null in every tenth slot. An empty name query restores
     * a copy of this list.
     */
    public final ArrayList itemsWithAds = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Bind the layout's views; viewId holds the id reported if a required view is missing
        View rootView = getLayoutInflater().inflate(R.layout.activity_country_list, null, false);
        int viewId = R.id.country_list_view;
        RecyclerView rvCountry = ViewBindings.findChildViewById(rootView, R.id.country_list_view);
        if (rvCountry != null) {
            viewId = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, R.id.et_search);
            if (etSearch != null) {
                viewId = R.id.et_clearable_search;
                ClearableEditText etClearableSearch = ViewBindings.findChildViewById(rootView, R.id.et_clearable_search);
                if (etClearableSearch != null) {
                    viewId = R.id.iv_back;
                    ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
                    if (ivBack != null) {
                        viewId = R.id.ll_button;
                        LinearLayout llButton = ViewBindings.findChildViewById(rootView, R.id.ll_button);
                        if (llButton != null) {
                            viewId = R.id.tv_no_result;
                            TextView textView = ViewBindings.findChildViewById(rootView, R.id.tv_no_result);
                            if (textView != null) {
                                LinearLayout root = (LinearLayout) rootView;
                                binding = new ActivityCountryListBinding(root, rvCountry, etSearch,
                                        etClearableSearch, ivBack, llButton, textView);
                                setContentView(root);
                            }
                        }
                    }
                }
            }
        }
        // The binding is still null only if a lookup failed, and viewId then names the first view
        // that was missing.
        if (binding == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(viewId)));
        }

        Utils.applyStatusBarColor(CountryListActivity.this);

        String jsonString;
        try {
            // The buffer is sized from available() and filled by one read call, and the bytes are
            // then decoded as UTF-8. If an IOException occurs, jsonString is left null.
            InputStream inputStream = getAssets().open("sim.json");
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            jsonString = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            jsonString = null;
        }

        try {
            // Expected shape: a top-level object with a "country" array. Each country holds
            // "name", "image" and a "type" array, and each type holds "name", "image" and the keys
            // "1" to "5". A missing key makes getString throw JSONException, which ends parsing at
            // the catch below. Any countries already added stay in items.
            JSONObject jsonObject = new JSONObject(jsonString);
            JSONArray countryArray = jsonObject.getJSONArray("country");

            for (int i = 0; i < countryArray.length(); i++) {
                // A fresh list for each country keeps one country's SIM types from appearing under
                // another country.
                ArrayList<SimListModel> simListModels = new ArrayList<>();
                CountryItem country = new CountryItem();
                JSONObject countryObject = countryArray.getJSONObject(i);

                String countryName = countryObject.getString("name");
                String countryImage = countryObject.getString("image");

                country.setName(countryName);
                country.setImage(countryImage);

                JSONArray simCardsTypeArray = countryObject.getJSONArray("type");
                for (int j = 0; j < simCardsTypeArray.length(); j++) {
                    JSONObject simCardsTypeObject = simCardsTypeArray.getJSONObject(j);

                    String simCardName = simCardsTypeObject.getString("name");
                    String simCardImage = simCardsTypeObject.getString("image");
                    String stp1 = simCardsTypeObject.getString("1");
                    String stp2 = simCardsTypeObject.getString("2");
                    String stp3 = simCardsTypeObject.getString("3");
                    String stp4 = simCardsTypeObject.getString("4");
                    String stp5 = simCardsTypeObject.getString("5");

                    SimListModel simList = new SimListModel();
                    simList.setName(simCardName);
                    simList.setImage(simCardImage);
                    simList.setSt1(stp1);
                    simList.setSt2(stp2);
                    simList.setSt3(stp3);
                    simList.setSt4(stp4);
                    simList.setSt5(stp5);

                    simListModels.add(simList);
                    // The same simListModels list is passed on every pass of the inner loop, so
                    // after the loop it holds every type of this country.
                    country.setSetCountryType(simListModels);
                }

                items.add(country);
            }

            // A grid of 3 columns whose own vertical scrolling is turned off.
            GridLayoutManager layoutManager = new GridLayoutManager(this, 3) {
                public boolean canScrollVertically() {
                    return false;
                }
            };

            binding.rvCountry.setLayoutManager(layoutManager);

            adapter = new CountryListAdapter(this);

            binding.rvCountry.setAdapter(adapter);
            // The layout manager calls this for each position and asks the adapter for that
            // position's view type. A type-1 row takes all three columns of the grid.
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (binding.rvCountry.getAdapter().getItemViewType(position) == 1) {
                        return 3; // Items of view type 1 span 3 columns
                    } else {
                        return 1; // Other items span 1 column
                    }
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // adapterItems is still empty here, so itemCount is the list size plus one. For example,
        // after the 9th country the size is 9 and the count is 10, so a null goes into index 9.
        // The next null is added after the 18th country and lands at index 19. Placeholders
        // therefore fill every tenth slot.
        for (int i = 0; i < items.size(); i++) {
            itemsWithAds.add(items.get(i));
            int itemCount = adapterItems.size() + itemsWithAds.size() + 1;
            if (itemCount % 10 == 0) {
                itemsWithAds.add(null);
            }
        }

        adapterItems.addAll(itemsWithAds);
        // The adapter's items is the same list object as adapterItems, while allItems receives
        // only the countries, without placeholders.
        adapter.items = adapterItems;
        adapter.allItems.addAll(items);
        adapter.notifyDataSetChanged();

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filtering for this field is handled entirely by the adapter's Filter, on the
                // text after each edit.
                adapter.getFilter().filter(s);
            }
        });

        // The button row and the back icon both use CountryClickListener, with the values 1 and 0
        // respectively.
        binding.llButton.setOnClickListener(new CountryClickListener(CountryListActivity.this, 1));

        AdsAccountProvider provider = new AdsAccountProvider(CountryListActivity.this);
        String adUnitId = provider.getNativeAds1();
        // The ad unit id comes from AdsAccountProvider, and a loaded native ad is handed to an
        // AdCallbackListener built with this activity and 1.
        AdLoader adLoader = new AdLoader.Builder(CountryListActivity.this, adUnitId).forNativeAd(new AdCallbackListener(CountryListActivity.this, 1)).withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // When the load fails, insertNativeAd is still called on the adapter, with null in
                // place of an ad.
                adapter.insertNativeAd(null);
            }
        }).build();
        adLoader.loadAd(new AdRequest.Builder().build());

        binding.ivBack.setOnClickListener(new CountryClickListener(CountryListActivity.this, 0));

        binding.etClearableSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Case-insensitive substring match on the country name. The result never contains
                // the null placeholders. An empty query restores the full list with its
                // placeholders. With no parsed countries the adapter is left unchanged.
                if (s != null) {
                    if (!items.isEmpty()) {
                        ArrayList arrayList = new ArrayList<>();
                        for (int i = 0; i < items.size(); i++) {
                            if (((CountryItem) items.get(i)).getName().toLowerCase().contains(s.toString().toLowerCase())) {
                                arrayList.add(items.get(i));
                            }
                        }
                        // For an empty query the adapter gets a new copy of itemsWithAds, so
                        // changes made through adapter.items later do not reach itemsWithAds
                        // itself.
                        adapter.items = s.length() == 0 ? new ArrayList<>(itemsWithAds) : arrayList;
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Closes the soft keyboard tied to the given view's window. The view has to be attached to a
     * window for its token to be usable.
     */
    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public final void onResume() {
        // Each time the activity returns to the foreground, loading is cleared and a new
        // interstitial helper is created, before the superclass call.
        loading = false;
        interstitialAd = new AdmobInterstitialAdUtil(CountryListActivity.this);
        super.onResume();
    }
}
