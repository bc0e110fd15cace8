/*
 * Lists the SIM entries of one country in a three-column grid. onCreate reads the country from the
 * "sim" Intent extra, shows its name, gives its getSetCountryType() list to SimListAdapter, and
 * then requests banners through BaseActivity.
 */
package com.zennora.calling.dashboard;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;
import com.zennora.calling.R;
import com.zennora.calling.adapter.SimListAdapter;
import com.zennora.calling.base.BaseActivity;
import com.zennora.calling.model.CountryItem;

import g.a.i;

public class SimListActivity extends BaseActivity {

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.sim_recyclerview)
    public RecyclerView countryRecyclerView;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.banner_container)
    public AdView adView;

    @BindView(R.id.banner_facebook)
    public LinearLayout facebookBanner;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_country_name)
    public TextView countryName;


    /**
     * Assigned from the Intent in onCreate; null until then.
     */
    public CountryItem country;

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sim_list);
        ButterKnife.bind(this);

        // The caller must store a CountryItem under "sim", or this cast throws ClassCastException.
        country = (CountryItem) i.a(getIntent().getParcelableExtra("sim"));

        countryName.setText("" + country.getName());


        // Three items per row; the adapter supplies the items themselves.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        countryRecyclerView.setLayoutManager(layoutManager);
        SimListAdapter adapter = new SimListAdapter(this, country.getSetCountryType());
        countryRecyclerView.setAdapter(adapter);


        loadBannerAds(adView,facebookBanner);

    }
}
