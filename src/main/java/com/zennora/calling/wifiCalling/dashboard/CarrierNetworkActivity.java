/*
 * Loads carrier entries from the bundled asset allcarriernetwork.json into allCarriers.
 * buildDisplayList then copies them into displayedCarriers with a null ad slot after every nine
 * carriers, and the result is shown in a three-column grid. A native ad is requested separately
 * and passed to the adapter, which gets null if loading fails. The search field filters
 * allCarriers by name, ignoring case, and points the adapter at either the filtered list or
 * displayedCarriers. The adapter must exist before buildDisplayList runs, because that method
 * writes adapter.items.
 */
package com.zennora.calling.wifiCalling.dashboard;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.renvezo.adssdk.AdsAccountProvider;
import com.zennora.calling.adView.Utils.AdmobInterstitialAdUtil;
import com.zennora.calling.databinding.ActivityCarrierNetworkBinding;
import com.zennora.calling.wifiCalling.adapter.CarrierNetworkListAdapter;
import com.zennora.calling.wifiCalling.model.CarrierNetworkListModel;
import com.zennora.calling.wifiCalling.utiles.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CarrierNetworkActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;
    public ActivityCarrierNetworkBinding binding;

    /**
     * Parsed carriers in file order; this is the source the search reads.
     */
    public final ArrayList allCarriers = new ArrayList();

    /**
     * Carriers with null ad slots. This same list object is assigned to adapter.items.
     */
    public final ArrayList displayedCarriers = new ArrayList();

    /**
     * Collects carriers and null slots during buildDisplayList before they are appended to
     * displayedCarriers.
     */
    public final ArrayList pageBuffer = new ArrayList();

    public CarrierNetworkListAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ActivityCarrierNetworkBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        Utils.applyStatusBarColor(this);

        try {
            String json = null;
            try {
                InputStream is = getAssets().open("allcarriernetwork.json");
                // The buffer is sized from available() and filled by a single read call, then
                // decoded as UTF-8.
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                json = new String(buffer, "UTF-8");
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            // The asset must be an object with a "type" array whose elements carry "name", "image"
            // and "1" to "5". getString throws JSONException for any missing key. That jumps to
            // the outer catch and skips the grid and adapter setup.
            JSONArray array = new JSONObject(json).getJSONArray("type");
            for (int i = 0; i < array.length(); i++) {
                CarrierNetworkListModel model = new CarrierNetworkListModel();
                JSONObject object = array.getJSONObject(i);
                String name = object.getString("name");
                String image = object.getString("image");
                String st1 = object.getString("1");
                String st2 = object.getString("2");
                String st3 = object.getString("3");
                String st4 = object.getString("4");
                String st5 = object.getString("5");
                model.setName(name);
                model.setImage(image);
                model.setSt1(st1);
                model.setSt2(st2);
                model.setSt3(st3);
                model.setSt4(st4);
                model.setSt5(st5);
                this.allCarriers.add(model);
            }
            Log.e("jordan", "viv" + this.allCarriers.size());
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
            binding.recyclerView.setLayoutManager(gridLayoutManager);

            adapter = new CarrierNetworkListAdapter(this);
            binding.recyclerView.setAdapter(adapter);

            // Ad rows span the full width
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // View type 1 marks ad rows, which span all three columns.
                    int itemViewType = binding.recyclerView.getAdapter().getItemViewType(position);
                    if (itemViewType != 1) {
                        return 1;
                    }
                    return 3;
                }
            });

            // Runs only after the adapter exists, since it assigns adapter.items.
            buildDisplayList();
        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        AdsAccountProvider provider = new AdsAccountProvider(this);
        String adUnitId = provider.getNativeAds1();
        // The ad loads independently of the list; on failure the adapter is given null.
        AdLoader adLoader = new AdLoader.Builder(this, adUnitId)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd ad) {
                        adapter.setNativeAd(ad);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        super.onAdFailedToLoad(error);
                        adapter.setNativeAd(null);
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());

        binding.imageView.setOnClickListener(new FinishClickListener(this, 1));
        binding.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty query restores the full list with its null ad slots.
                if (s != null && !allCarriers.isEmpty()) {
                    ArrayList searchList = new ArrayList();
                    for (int i = DEFAULT_INDEX; i < allCarriers.size(); i++) {
                        // For example, the query "Ab" matches any name containing "ab" in any
                        // case.
                        if (((CarrierNetworkListModel) allCarriers.get(i)).getName().toLowerCase().contains(s.toString().toLowerCase())) {
                            searchList.add(allCarriers.get(i));
                        }
                    }
                    // A search replaces the list shared with displayedCarriers, so later changes to
                    // displayedCarriers reach the adapter only once the query is cleared.
                    adapter.items = s.length() == 0 ? displayedCarriers : searchList;
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });
    }

    // Inserts a null placeholder for an ad at every 10th slot
    public final void buildDisplayList() {
        for (int i = DEFAULT_INDEX; i < this.allCarriers.size(); i++) {
            this.pageBuffer.add(this.allCarriers.get(i));
            // With displayedCarriers empty, after the 9th carrier the buffer size is 9, and 0 + 9
            // + 1 = 10, so a null follows at index 9. After the 18th carrier the size is 19, and
            // 19 + 1 = 20, so a null goes to index 19. Ad slots therefore fall at 9, 19, 29 and so
            // on.
            if ((this.displayedCarriers.size() + this.pageBuffer.size() + 1) % 10 == 0) {
                this.pageBuffer.add(null);
            }
        }
        this.displayedCarriers.addAll(this.pageBuffer);
        // The adapter shares this list by reference rather than holding a copy.
        this.adapter.items = this.displayedCarriers;
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public final void onResume() {
        // A new instance is created on each resume and not kept, so any effect comes from its
        // constructor.
        new AdmobInterstitialAdUtil(this);
        super.onResume();
    }

    /**
     * Closes the soft keyboard for the window that holds the given view.
     */
    public void hideKeyboard(View view) {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
