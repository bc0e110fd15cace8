/*
 * Shows fragment_second with no code of its own; Fragment inflates the layout id passed to its
 * constructor.
 */
package com.zennora.calling.wifiCalling.fragment;

import androidx.fragment.app.Fragment;

import com.zennora.calling.R;

/**
 * Second page of the instruction pager: a static layout with its step text and image.
 */
public class SecondFragment extends Fragment {
    public SecondFragment() {
        super(R.layout.fragment_second);
    }
}
