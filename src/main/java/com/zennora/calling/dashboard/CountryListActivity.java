/*
 * Shows a three-column grid of countries read from the bundled sim.json asset, where each country
 * carries the entries under its "type" array. onCreate sets the layout, binds the views through
 * ButterKnife and shows the banner. It then reads the whole asset into a string and parses it into
 * CountryItem objects, each holding a list of SimListModel entries, and hands the filled
 * countryItems list to CountryListAdapter. The search box gets its CountrySearchWatcher last,
 * outside the parsing try block, so it is attached whether or not parsing succeeded.
 */
package com.zennora.calling.dashboard;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;
import com.zennora.calling.R;
import com.zennora.calling.adapter.CountryListAdapter;
import com.zennora.calling.model.CountryItem;
import com.zennora.calling.model.SimListModel;

import app.common.ui.activity.BaseActivity;
import app.common.ui.activity.CountrySearchWatcher;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CountryListActivity extends BaseActivity {
    /**
     * Filled only in onCreate, in the order countries appear in the asset, and passed as-is to the
     * adapter.
     */
    public ArrayList<CountryItem> countryItems = new ArrayList<>();
    public CountryListAdapter countryListAdapter;

    @BindView(R.id.banner_container)
    @SuppressLint("NonConstantResourceId")
    public AdView adView;

    @BindView(R.id.country_recyclerview)
    @SuppressLint("NonConstantResourceId")
    public RecyclerView countryRecyclerView;

    @BindView(R.id.et_country_name)
    public EditText countryNameEditText;
    @BindView(R.id.tv_no_data)
    public TextView noData;
    @BindView(R.id.banner_facebook)
    public LinearLayout facebookBanner;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_country_list);
        // Binding has to come before any bound field is read; showBannerAds on the next line
        // already uses adView and facebookBanner.
        ButterKnife.bind(this);
        showBannerAds(adView, facebookBanner);
        try {
            String loadJSONFromAsset = null;
            try {
                InputStream stream = getAssets().open("sim.json");
                int available = stream.available();
                byte[] buffer = new byte[available];
                stream.read(buffer);
                stream.close();
                // If open or read throws, the exception is only printed and this string stays
                // null.
                loadJSONFromAsset = new String(buffer, "UTF-8");
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The asset must be an object with a "country" array. A missing key or wrong type
            // throws JSONException, which is caught below; the grid then gets no layout manager or
            // adapter.
            JSONArray countryArray = new JSONObject(loadJSONFromAsset).getJSONArray("country");
            for (int i = 0; i < countryArray.length(); i++) {

                // A fresh list for each country, so entries never carry over from one country to
                // the next.
                ArrayList<SimListModel> simList = new ArrayList<>();
                CountryItem countryItem = new CountryItem();
                JSONObject countryObject = countryArray.getJSONObject(i);
                String countryName = countryObject.getString("name");
                String countryImage = countryObject.getString("image");
                countryItem.setName(countryName);
                countryItem.setImage(countryImage);
                JSONArray typeArray = countryObject.getJSONArray("type");
                for (int i2 = 0; i2 < typeArray.length(); i2++) {
                    JSONObject typeObject = typeArray.getJSONObject(i2);
                    String typeName = typeObject.getString("name");
                    String typeImage = typeObject.getString("image");
                    // Each type entry must have string keys "1" through "5". A missing key throws
                    // JSONException and aborts the whole parse; countries already added stay in
                    // countryItems, but no adapter is set.
                    String st1 = typeObject.getString("1");
                    String st2 = typeObject.getString("2");
                    String st3 = typeObject.getString("3");
                    String st4 = typeObject.getString("4");
                    String st5 = typeObject.getString("5");
                    SimListModel simListModel = new SimListModel();
                    simListModel.setName(typeName);
                    simListModel.setImage(typeImage);
                    simListModel.setSt1(st1);
                    simListModel.setSt2(st2);
                    simListModel.setSt3(st3);
                    simListModel.setSt4(st4);
                    simListModel.setSt5(st5);
                    simList.add(simListModel);

                    // This runs on every inner pass with the same list object, so after the loop
                    // the item holds all of its entries. A country whose "type" array is empty
                    // never reaches this call.
                    countryItem.setSetCountryType(simList);
                }
                countryItems.add(countryItem);
            }
            // Three columns: for example, 10 countries fill 4 rows, with one cell in the last row.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
            countryRecyclerView.setLayoutManager(gridLayoutManager);
            countryListAdapter = new CountryListAdapter(this, countryItems);
            countryRecyclerView.setAdapter(countryListAdapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This sits outside the try, so the watcher is attached even when the asset could not be
        // parsed.
        countryNameEditText.addTextChangedListener(new CountrySearchWatcher(this));
    }
}
