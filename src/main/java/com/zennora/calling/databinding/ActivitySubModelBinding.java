package com.zennora.calling.databinding;

import static com.zennora.calling.databinding.ActivityWifiCallingDevicesBinding.find;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zennora.calling.R;

/**
 * View binding of activity_sub_model: title, back, search box, the sub-model grid and the banner.
 */
public final class ActivitySubModelBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView backButton;
    public final TextView titleText;
    public final EditText searchText;
    public final RecyclerView recyclerView;
    public final RelativeLayout rlBanner;

    private ActivitySubModelBinding(LinearLayout rootView) {
        this.rootView = rootView;
        backButton = find(rootView, R.id.back_button);
        titleText = find(rootView, R.id.title_text);
        searchText = find(rootView, R.id.search_text);
        recyclerView = find(rootView, R.id.recycler_view);
        rlBanner = find(rootView, R.id.rl_banner);
    }

    public static ActivitySubModelBinding inflate(LayoutInflater inflater) {
        return new ActivitySubModelBinding((LinearLayout) inflater.inflate(R.layout.activity_sub_model, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
