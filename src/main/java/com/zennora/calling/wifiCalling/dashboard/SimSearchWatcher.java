/*
 * Filters the SIM list as the user types. onTextChanged walks the country's full SIM list, keeps
 * the names that contain the text and swaps that new list into the shared simAdapter. The source
 * list in countryItem is not changed, so each keystroke filters from the full set.
 */
package com.zennora.calling.wifiCalling.dashboard;

import android.text.Editable;
import android.text.TextWatcher;

import com.zennora.calling.wifiCalling.adapter.SimListAdapter;

import java.util.ArrayList;

/**
 * Search watcher. On each change it rebuilds the adapter items from the SIMs whose name contains
 * the typed text, ignoring case.
 */
class SimSearchWatcher implements TextWatcher {
    /**
     * Gives access to countryItem for the full list and to simAdapter for the results.
     */
    public final SimListActivity activity;

    public SimSearchWatcher(SimListActivity simListActivity) {
        super();
        activity = simListActivity;
    }

    /**
     * Only onTextChanged acts; the other two callbacks are empty.
     */
    @Override
    public final void afterTextChanged(Editable editable) {}
    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count)
    {
        // Does nothing when the country has no SIMs. Empty text matches every name, so clearing
        // the search restores the full list.
        if (text != null && !activity.countryItem.getSetCountryType().isEmpty()) {
            ArrayList filteredList = new ArrayList();
            // Both sides are lowercased with the default locale. For example, "AL" matches "Alpha"
            // and "Local" but not "Beta".
            for (int j = SimListActivity.DEFAULT_VALUE; j < activity.countryItem.getSetCountryType().size(); j++)
                if (activity.countryItem.getSetCountryType().get(j).getName().toLowerCase().contains(text.toString().toLowerCase()))
                    filteredList.add(activity.countryItem.getSetCountryType().get(j));

            SimListAdapter adapter = activity.simAdapter;
            // A fresh list replaces simList each time, so earlier results are dropped rather than
            // narrowed further.
            adapter.simList = filteredList;
            adapter.notifyDataSetChanged();
        }
    }

}
