/*
 * Shows a two-column grid of brands read from the bundled device.json asset. onCreate binds the
 * views and reads the whole asset into a string. It turns each element of the "brand" array into a
 * DeviceListModel carrying a name and an image, then hands the list to ModelListAdapter. The
 * banner is shown last, outside the try block, so it appears even if parsing fails.
 */
package com.zennora.calling.dashboard;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;
import com.zennora.calling.R;
import com.zennora.calling.adapter.ModelListAdapter;
import com.zennora.calling.model.DeviceListModel;

import app.common.ui.activity.BaseActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceListActivity extends BaseActivity {
    /**
     * One entry per brand, in asset order, filled only in onCreate.
     */
    public ArrayList<DeviceListModel> deviceModels = new ArrayList<>();
    public ModelListAdapter modelListAdapter;

    @BindView(R.id.model_list_recyclerview)
    public RecyclerView recyclerView;

    @BindView(R.id.banner_container)
    public AdView adView;
    @BindView(R.id.banner_facebook)
    public LinearLayout facebookBanner;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_device_list);
        ButterKnife.bind(this);
        try {
            String loadJSONFromAsset = null;
            try {
                InputStream stream = getAssets().open("device.json");
                int available = stream.available();
                byte[] buffer = new byte[available];
                stream.read(buffer);
                stream.close();
                // If the asset cannot be opened or read, the exception is only printed and the
                // string stays null.
                loadJSONFromAsset = new String(buffer, "UTF-8");
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The asset must be an object with a "brand" array whose elements each have string
            // "name" and "image" keys. Otherwise JSONException is thrown and caught below, leaving
            // the grid with no adapter.
            JSONArray brandArray = new JSONObject(loadJSONFromAsset).getJSONArray("brand");
            for (int i = 0; i < brandArray.length(); i++) {
                DeviceListModel deviceListModel = new DeviceListModel();
                JSONObject brandObject = brandArray.getJSONObject(i);
                String brandName = brandObject.getString("name");
                String brandImage = brandObject.getString("image");
                deviceListModel.setModelName(brandName);
                deviceListModel.setImage(brandImage);
                deviceModels.add(deviceListModel);
            }
            // Two columns: for example, 7 brands give 4 rows, with one cell in the last row.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
            recyclerView.setLayoutManager(gridLayoutManager);
            modelListAdapter = new ModelListAdapter(this, deviceModels);
            recyclerView.setAdapter(modelListAdapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs after the try block, so the banner is requested whether or not parsing succeeded.
        showBannerAds(adView,facebookBanner);
    }
}
