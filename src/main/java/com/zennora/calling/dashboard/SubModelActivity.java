/*
 * Shows the device types of one brand, read from the bundled device.json asset, in a three-column
 * grid. onCreate picks the brand at the "position" extra and shows its name. It turns each entry
 * of that brand's type array into a SubModelType with a name, an image and five step texts, then
 * passes the list and the brand name to SubModelAdapter. Banners are requested through
 * BaseActivity whether or not parsing succeeded.
 */
package com.zennora.calling.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;
import com.zennora.calling.R;
import com.zennora.calling.adapter.SubModelAdapter;
import com.zennora.calling.base.BaseActivity;
import com.zennora.calling.model.SubModelType;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubModelActivity extends BaseActivity {

    @BindView(R.id.sub_model_recyclerview)
    public RecyclerView subModelRecyclerView;
    public SubModelAdapter adapter;

    /**
     * Filled in file order by onCreate; entries parsed before a failure stay in the list.
     */
    public ArrayList<SubModelType> types = new ArrayList<>();
    @BindView(R.id.banner_container)
    public AdView adView;

    @BindView(R.id.banner_facebook)
    public LinearLayout facebookBanner;

    @BindView(R.id.tv_model_name)
    public TextView modelName;

    /**
     * Index into the brand array; 0 when the extra is absent.
     */
    public int position = 0;
    /**
     * Passed to the adapter along with types; stays empty if parsing fails before the name is
     * read.
     */
    public String brandName = "";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_model);
        ButterKnife.bind(this);

        Intent i = getIntent();
        position = i.getIntExtra("position", 0);


        try {
            String obj = null;
            try {
                // The whole asset is read with a single read call into a buffer sized by
                // available(), then decoded as UTF-8.
                InputStream is = getAssets().open("device.json");
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                obj = new String(buffer, "UTF-8");
            } catch (IOException e) {
                e.printStackTrace();
            }

            JSONObject jsonObject = new JSONObject(obj);
            JSONArray jsonArrayCountry = jsonObject.getJSONArray("brand");
            // A position outside the brand array makes getJSONObject throw JSONException, which is
            // caught below, so no adapter is set and the grid stays empty.
            String name = jsonArrayCountry.getJSONObject(position).getString("name");
            modelName.setText("" + name);
            brandName = name;

            JSONArray jsonArray = jsonArrayCountry.getJSONObject(position).getJSONArray("type");


            for (int index = 0; index < jsonArray.length(); index++) {
                JSONObject object = jsonArray.getJSONObject(index);

                String getName = object.getString("name");
                String getImage = object.getString("image");
                // Steps are keyed by the strings "1" to "5" and map in order onto setSp1 to
                // setSp5; if any key is missing, getString throws JSONException, which ends the
                // loop and skips the grid setup.
                String getSt1 = object.getString("1");
                String getSt2 = object.getString("2");
                String getSt3 = object.getString("3");
                String getSt4 = object.getString("4");
                String getSt5 = object.getString("5");

                SubModelType type = new SubModelType();
                type.setName(getName);
                type.setImage(getImage);
                type.setSp1(getSt1);
                type.setSp2(getSt2);
                type.setSp3(getSt3);
                type.setSp4(getSt4);
                type.setSp5(getSt5);
                types.add(type);
            }

            GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
            subModelRecyclerView.setLayoutManager(layoutManager);

            // The adapter is created only after every type parsed without error.
            adapter = new SubModelAdapter(this, types,brandName);
            subModelRecyclerView.setAdapter(adapter);

        } catch (JSONException e) {
            e.printStackTrace();
        }


        // This call sits outside the try, so banners load even when parsing failed.
        loadBannerAds(adView,facebookBanner);
    }
}
