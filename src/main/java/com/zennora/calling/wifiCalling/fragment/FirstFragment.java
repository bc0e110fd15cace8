/*
 * Shows fragment_first with no code of its own; Fragment inflates the layout id passed to its
 * constructor.
 */
package com.zennora.calling.wifiCalling.fragment;

import androidx.fragment.app.Fragment;

import com.zennora.calling.R;

/**
 * First page of the instruction pager: a static layout with its step text and image.
 */
public class FirstFragment extends Fragment {
    public FirstFragment() {
        super(R.layout.fragment_first);
    }
}
