/*
 * Fills SubModelActivity from the sub-model response. onResponse copies each SubDeviceModel into a
 * SubModelType in models and sets up a three-column grid with SubModelAdapter. It then builds
 * displayItems, which is models with a null placeholder after every twelve, and gives that list to
 * the adapter. Failures are only logged, so the screen stays as it was. Both lists are appended to
 * and never cleared, so a second response adds to the first.
 */
package com.zennora.calling.wifiCalling.dashboard;

import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zennora.calling.wifiCalling.adapter.SubModelAdapter;
import com.zennora.calling.wifiCalling.apiModels.SubDeviceModel;
import com.zennora.calling.wifiCalling.apiModels.SubModelResponse;
import com.zennora.calling.wifiCalling.model.SubModelType;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback for the sub-model list. It converts each SubDeviceModel into a SubModelType
 * and builds the grid.
 */
class SubModelResponseCallback implements Callback<SubModelResponse> {
    /**
     * The callback writes the activity's models, displayItems, adapter and binding directly.
     */
    public final SubModelActivity activity;

    public SubModelResponseCallback(SubModelActivity subModelActivity) {
        super();
        activity = subModelActivity;
    }

    /**
     * Raw Call and Throwable types; nothing on screen changes on failure.
     */
    @Override
    public final void onFailure(Call call, Throwable throwable) {
        Log.e("response-->", "onResponse: " + throwable.toString());
        throwable.printStackTrace();
    }

    @Override
    public final void onResponse(Call call, Response response) {
        Log.e("response-->", "onResponse: " + response.toString());
        // Retrofit gives a null body for unsuccessful responses, which leaves the screen empty.
        if (response.body() != null) {
            // The casts are needed because the raw Response type gives body() as Object.
            ArrayList items = new ArrayList(((SubModelResponse)response.body()).getData());
            int j = SubModelActivity.DEFAULT_VALUE;
            int i;
            // Copies the items in order. Steps 1–3 are copied as they are. Steps 4–6 are optional
            // and stored as "" when null.
            do
            {
                // i is refreshed on each pass and the loop stops once j reaches it, so an empty
                // list adds no models.
                i = items.size();
                if (j >= i)
                    break;
                SubModelType type = new SubModelType();
                type.setName(((SubDeviceModel) items.get(j)).getName());
                type.setImage(((SubDeviceModel) items.get(j)).getImageUrl());
                type.setSp1(((SubDeviceModel) items.get(j)).getStep1());
                type.setSp2(((SubDeviceModel) items.get(j)).getStep2());
                type.setSp3(((SubDeviceModel) items.get(j)).getStep3());
                if (((SubDeviceModel) items.get(j)).getStep4() != null) {
                    type.setSp4(((SubDeviceModel) items.get(j)).getStep4());
                } else {
                    type.setSp4("");
                }
                if (((SubDeviceModel) items.get(j)).getStep5() != null) {
                    type.setSp5(((SubDeviceModel) items.get(j)).getStep5());
                } else {
                    type.setSp5("");
                }
                if (((SubDeviceModel) items.get(j)).getStep6() != null) {
                    type.setSp6(((SubDeviceModel) items.get(j)).getStep6());
                } else {
                    type.setSp6("");
                }
                // models keeps the server's order, which the slot formula below relies on.
                activity.models.add(type);
                j++;
            } while (true);
            // Three columns; SubModelSpanSizeLookup supplies each item's span.
            GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
            activity.binding.recyclerView.setLayoutManager(layoutManager);
            // The adapter is built from the activity, and its items are set only after the slot
            // loop below.
            activity.adapter = new SubModelAdapter(activity);
            activity.binding.recyclerView.setAdapter(activity.adapter);
            // Set after the adapter is attached, because getSpanSize reads view types from the
            // RecyclerView's current adapter.
            layoutManager.setSpanSizeLookup(new SubModelSpanSizeLookup(activity));
            // Insert a null placeholder at every 13th position
            j = 0;
            // j equals i+1, so slots 12, 25, 38… (0-based) get null, and any other slot i shows
            // model i - (i+1)/13. Example: 26 models give 28 slots, with nulls at 12 and 25, and
            // slot 27 shows model 25.
            for (i = SubModelActivity.DEFAULT_VALUE; i < (activity.models.size() + (activity.models.size() - 1) / 12);) {
                // The loop bound adds one slot per full twelve models after the first. 12 models
                // give 12 slots and no null, 13 give 14, and 0 give 0 because -1 / 12 truncates to
                // 0 in Java.
                j++;
                if (j % 13 == 0)
                    activity.displayItems.add(null);
                else
                    activity.displayItems.add(activity.models.get(i - j / 13));
                i++;
            }

            // The adapter shares displayItems rather than a copy, and a single
            // notifyDataSetChanged redraws once all slots are added.
            SubModelAdapter adapter = activity.adapter;
            // The adapter shows displayItems, null slots included, until a search replaces them.
            adapter.items = activity.displayItems;
            adapter.notifyDataSetChanged();
        }
    }

}
