/*
 * Supplies the intro pager's fragments: positions 0, 1 and 2 each create a new FirstFragment,
 * SecondFragment or ThirdFragment, and the page count comes from the constructor.
 */
package com.zennora.calling.wifiCalling.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zennora.calling.wifiCalling.fragment.FirstFragment;
import com.zennora.calling.wifiCalling.fragment.SecondFragment;
import com.zennora.calling.wifiCalling.fragment.ThirdFragment;

public class IntroAdapter extends FragmentPagerAdapter {
    public final int pageCount;

    public IntroAdapter(FragmentManager fm, int pageCount) {
        super(fm);
        this.pageCount = pageCount;
    }

    /**
     * FragmentPagerAdapter calls this only when no fragment exists yet for the position, so a new
     * instance per call is expected.
     */
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new FirstFragment();
            case 1:
                return new SecondFragment();
            case 2:
                return new ThirdFragment();
            // Positions from 3 upward return null, so pageCount is expected to be at most 3.
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return pageCount;
    }

}
