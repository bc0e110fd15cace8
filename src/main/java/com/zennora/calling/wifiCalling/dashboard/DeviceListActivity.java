/*
 * Fetches a company list from a remote service and shows it as a three-column grid with a live
 * search box. onCreate checks that each required child view exists, builds the binding, then
 * queues the network call. The callback converts each company into a DeviceListModel in models,
 * then builds itemsWithAds by inserting a null placeholder at every tenth slot. It copies that
 * into displayItems and gives it to the adapter. The search listener filters models and swaps the
 * adapter's list between the filtered result and displayItems, and it does nothing until models
 * has data.
 */
package com.zennora.calling.wifiCalling.dashboard;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zennora.calling.R;
import com.zennora.calling.adView.Utils.AdmobInterstitialAdUtil;
import com.zennora.calling.databinding.ActivityDeviceListBinding;
import com.zennora.calling.wifiCalling.adapter.ModelListAdapter;
import com.zennora.calling.wifiCalling.apiClient.Service;
import com.zennora.calling.wifiCalling.apiClient.WifiCallingClient;
import com.zennora.calling.wifiCalling.apiModels.CompanyModel;
import com.zennora.calling.wifiCalling.apiModels.DataResponse;
import com.zennora.calling.wifiCalling.model.DeviceListModel;
import com.zennora.calling.wifiCalling.utiles.ClearableEditText;
import com.zennora.calling.wifiCalling.utiles.Utils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeviceListActivity extends AppCompatActivity{
    public ActivityDeviceListBinding binding;
    public ModelListAdapter modelAdapter;
    /**
     * Every company from the response, in response order, with no placeholders; the search filter
     * reads only this list.
     */
    public final ArrayList<DeviceListModel> models = new ArrayList<>();
    /**
     * The list shown while the search box is empty: itemsWithAds copied after the response, nulls
     * included.
     */
    public final ArrayList<DeviceListModel> displayItems = new ArrayList<>();
    /**
     * Working list used to build displayItems; it mixes the models with null placeholders.
     */
    public final ArrayList<DeviceListModel> itemsWithAds = new ArrayList<>();
    public AdmobInterstitialAdUtil interstitialAd;

    public static final int DEFAULT_VALUE = 0;
    /**
     * Reset to false on every resume.
     */
    public boolean adShown = false;

    @SuppressLint("ResourceType")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent so it can become the content view directly below.
        View rootView = getLayoutInflater().inflate(R.layout.activity_device_list, null, false);
        // missingId is updated before each lookup, so when a view is absent the exception at the
        // end names the first missing ID in the order et_clearable_search, iv_back, ll_no_data,
        // model_list_view.
        int missingId = R.id.et_clearable_search;
        ClearableEditText searchEditText = ViewBindings.findChildViewById(rootView, R.id.et_clearable_search);
        if (searchEditText != null) {
            missingId = R.id.iv_back;
            ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.iv_back);
            if (imageView != null) {
                missingId = R.id.ll_no_data;
                LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, R.id.ll_no_data);
                if (linearLayout != null) {
                    missingId = R.id.model_list_view;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.model_list_view);
                    if (recyclerView != null) {
                        // The layout's root element must be a LinearLayout or this cast throws
                        // ClassCastException.
                        LinearLayout root = (LinearLayout) rootView;
                        binding = new ActivityDeviceListBinding(root, searchEditText, imageView, linearLayout, recyclerView);
                        setContentView(root);
                        Utils.applyStatusBarColor(this);
                        Service service = WifiCallingClient.getClient().create(Service.class);

                        // The request runs asynchronously, so the back, search and no-data
                        // listeners below are attached before any company data arrives.
                        service.getCompanies().enqueue(new Callback<DataResponse>() {
                            @Override
                            public void onResponse(@NonNull Call<DataResponse> call, @NonNull Response<DataResponse> response) {
                                Log.e("response-->", "onResponse: " + response.toString());
                                // A null body, as Retrofit returns for an error status, skips all
                                // of this setup. The grid then gets no layout manager or adapter
                                // and modelAdapter stays null, which is why the search listener's
                                // models.isEmpty() check matters.
                                if (response.body() != null) {
                                    // Each CompanyModel has its id, image URL and name copied onto
                                    // a new DeviceListModel.
                                    ArrayList<CompanyModel> responseData = new ArrayList<>(response.body().getData());
                                    for (int i = 0; i < responseData.size(); i++) {
                                        DeviceListModel model = new DeviceListModel();
                                        model.setId(responseData.get(i).getId());
                                        model.setImage(responseData.get(i).getImageUrl());
                                        model.setModelName(responseData.get(i).getName());
                                        models.add(model);
                                    }

                                    // Together with disabling nested scrolling below, this keeps
                                    // the grid from scrolling by itself.
                                    GridLayoutManager layoutManager = new GridLayoutManager(DeviceListActivity.this, 3) {
                                        @Override
                                        public boolean canScrollVertically() {
                                            return false;
                                        }
                                    };
                                    binding.recyclerView.setLayoutManager(layoutManager);
                                    binding.recyclerView.setNestedScrollingEnabled(false);
                                    modelAdapter = new ModelListAdapter(DeviceListActivity.this);
                                    binding.recyclerView.setAdapter(modelAdapter);
                                    // Each position's span comes from the adapter's view type. For
                                    // example, an item of view type 1 fills all 3 columns, so the
                                    // next item starts a new row.
                                    layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                                        @Override
                                        public int getSpanSize(int position) {
                                            switch (binding.recyclerView.getAdapter().getItemViewType(position)) {
                                                case 1:     //view type 1 takes the full row
                                                    return 3;
                                                default:    //other items take a single column
                                                    return 1;
                                            }
                                        }
                                    });

                                    // a null entry is inserted wherever the next position is a multiple of 10
                                    for (int i = 0; i < models.size(); i++) {
                                        itemsWithAds.add(models.get(i));
                                        // Worked example: displayItems is still empty here. After
                                        // nine models the size is 9, and 9 + 1 = 10 adds a null at
                                        // index 9. After nine more the size is 19, and 19 + 1 = 20
                                        // adds one at index 19, and so on. With fewer than nine
                                        // models no null is added.
                                        if ((displayItems.size() + itemsWithAds.size() + 1) % 10 == 0) {
                                            itemsWithAds.add(null);
                                        }
                                    }

                                    displayItems.addAll(itemsWithAds);
                                    // The adapter gets the same list object, not a copy, so the
                                    // search listener can restore it by reference.
                                    modelAdapter.models = displayItems;
                                    modelAdapter.notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void onFailure(@NonNull Call<DataResponse> call, @NonNull Throwable t) {
                                // A network or conversion failure is only logged; models stays
                                // empty, so no grid appears and search stays inert.
                                Log.e("response-->", "onResponse: " + t.toString());
                                t.printStackTrace();
                            }
                        });

                        binding.imageView.setOnClickListener(view -> finish());
                        binding.searchEditText.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                if (s != null) {
                                    // Before the response has filled models, typing changes
                                    // nothing and the adapter keeps its current list.
                                    if (!models.isEmpty()) {
                                        ArrayList<DeviceListModel> filterableItems = new ArrayList<>();
                                        // The filter reads models, not displayItems, so filtered
                                        // results never contain the null entries. Matching is a
                                        // case-insensitive substring test. Clearing the box shows
                                        // displayItems again, nulls included.
                                        for (int i = 0; i < models.size(); i++) {
                                            // Both sides are lower-cased before the contains test;
                                            // for example, the query "ab" matches a name such as
                                            // "TabX".
                                            if (models.get(i).getModelName().toLowerCase().contains(s.toString().toLowerCase())) {
                                                filterableItems.add(models.get(i));
                                            }
                                        }
                                        // An empty query restores displayItems. Any other query
                                        // shows filterableItems, even when it has no matches and
                                        // is empty.
                                        modelAdapter.models = s.length() == 0 ? displayItems : filterableItems;
                                        modelAdapter.notifyDataSetChanged();
                                    }
                                }
                            }

                            @Override
                            public void afterTextChanged(Editable s) {

                            }
                        });
                        // Tapping the no-data layout closes the screen, as the back icon does.
                        binding.linearLayout.setOnClickListener(view -> {
                           finish();
                        });
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; getResourceName turns the stored ID into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onResume() {
        adShown = false;
        // A fresh interstitial helper is created on every resume, replacing the one from the
        // previous resume.
        interstitialAd = new AdmobInterstitialAdUtil(this);
        super.onResume();
    }

    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Hides the soft keyboard only if it belongs to the window of the given view; flag 0 adds
        // no extra condition.
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

}
