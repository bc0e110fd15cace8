/*
 * Gives the sub-model grid its span sizes by asking the RecyclerView's current adapter for each
 * position's view type, so the rule follows whatever list the adapter holds at layout time.
 */
package com.zennora.calling.wifiCalling.dashboard;

import androidx.recyclerview.widget.GridLayoutManager;

class SubModelSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final SubModelActivity activity;

    public SubModelSpanSizeLookup(SubModelActivity subModelActivity) {
        super();
        activity = subModelActivity;
    }

    @Override
    public final int getSpanSize(int position)
    {
        // View type 1 spans all three columns as a full-width row. Every other type takes one
        // cell.
        return activity.binding.recyclerView.getAdapter().getItemViewType(position) != 1 ? 1 : 3;
    }

}
