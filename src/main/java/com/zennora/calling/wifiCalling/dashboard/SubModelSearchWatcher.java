/*
 * Live name search for the sub-model grid: each text change builds a new list of the models whose
 * name contains the query, ignoring case, and puts it in the adapter. It reads three fields of
 * SubModelActivity (models, displayItems and adapter), so it does nothing until the activity has
 * loaded models.
 */
package com.zennora.calling.wifiCalling.dashboard;

import android.text.Editable;
import android.text.TextWatcher;

import com.zennora.calling.wifiCalling.adapter.SubModelAdapter;
import com.zennora.calling.wifiCalling.model.SubModelType;

import java.util.ArrayList;

/**
 * Filters the full models list by name, ignoring case. The result replaces displayItems in the
 * adapter, so no null placeholders appear while filtering; an empty query restores displayItems.
 */
class SubModelSearchWatcher implements TextWatcher {
    public final SubModelActivity activity;

    public SubModelSearchWatcher(SubModelActivity subModelActivity) {
        super();
        activity = subModelActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count)
    {
        // Also guards adapter. models only gains items in the response callback, which creates
        // adapter in the same main-thread pass.
        if (text != null && !activity.models.isEmpty()) {
            ArrayList filteredList = new ArrayList();
            // The loop starts at SubModelActivity.DEFAULT_VALUE and keeps the models' own order,
            // so matches appear in the same order as in the full list.
            for (int j = SubModelActivity.DEFAULT_VALUE; j < activity.models.size(); j++) {
                SubModelType model = activity.models.get(j);
                // Both sides are lowercased before contains, so the query "PIX" matches a name
                // "Pixel 8". An empty query matches every name, but that case is replaced by
                // displayItems below.
                if (model.getName().toLowerCase().contains(text.toString().toLowerCase()))
                    filteredList.add(model);
            }

            SubModelAdapter adapter = activity.adapter;
            // The adapter's list reference is swapped rather than edited, so displayItems itself
            // is never changed by a search and comes back as it was when the query is cleared.
            adapter.items = text.length() == 0 ? activity.displayItems : filteredList;
            adapter.notifyDataSetChanged();
        }
    }

}
