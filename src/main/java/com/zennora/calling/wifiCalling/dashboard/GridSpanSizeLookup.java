/*
 * Tells a grid how many spans each list position takes: a position whose adapter view type is 1
 * takes 3 spans, and every other position takes 1.
 */
package com.zennora.calling.wifiCalling.dashboard;

import androidx.recyclerview.widget.GridLayoutManager;

class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final NewAndUpcomingActivity activity;

    @Override
    public final int getSpanSize(int position) {
        return activity.binding.rvDevices.getAdapter().getItemViewType(position) == 1 ? 3 : 1;
    }

    public GridSpanSizeLookup(NewAndUpcomingActivity activity) {
        super();
        this.activity = activity;
    }
}
