/*
 * Holds final references to the country list screen's views, set once by the constructor and read
 * through public fields and getRoot.
 */
package com.zennora.calling.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zennora.calling.wifiCalling.utiles.ClearableEditText;

/**
 * Views of activity_country_list, in the order CountryListActivity passes them.
 */
public final class ActivityCountryListBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final RecyclerView rvCountry;

    /**
     * Two separate search fields are stored, and nothing here keeps etSearch and etClearableSearch
     * in step with each other.
     */
    public final EditText etSearch;

    public final ClearableEditText etClearableSearch;

    public final ImageView ivBack;

    public final LinearLayout llButton;

    public final TextView noResultView;

    /**
     * Assigns each argument unchanged with no null checks, so a null view passed here fails only
     * when that field is later used.
     */
    public ActivityCountryListBinding(final LinearLayout rootView, final RecyclerView rvCountry, final EditText etSearch,
            final ClearableEditText etClearableSearch, final ImageView ivBack, final LinearLayout llButton,
            final TextView noResultView) {
        this.rootView = rootView;
        this.rvCountry = rvCountry;
        this.etSearch = etSearch;
        this.etClearableSearch = etClearableSearch;
        this.ivBack = ivBack;
        this.llButton = llButton;
        this.noResultView = noResultView;
    }

    /**
     * Returns the root LinearLayout stored at construction.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
