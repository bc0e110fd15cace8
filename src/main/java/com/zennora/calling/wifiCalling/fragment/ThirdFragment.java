/*
 * Shows fragment_third with no code of its own; Fragment inflates the layout id passed to its
 * constructor.
 */
package com.zennora.calling.wifiCalling.fragment;

import androidx.fragment.app.Fragment;

import com.zennora.calling.R;

/**
 * Third page of the instruction pager: a static layout with its step text and image.
 */
public class ThirdFragment extends Fragment {
    public ThirdFragment() {
        super(R.layout.fragment_third);
    }
}
