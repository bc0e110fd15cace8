/*
 * Fills a fragment pager with guide images. getItem makes a fresh ImagePage for a position and
 * puts the drawable id from IMAGES into its arguments. ImagePage reads that id back in
 * onCreateView and builds a bare ImageView. The page count comes from the caller, not from IMAGES.
 */
package com.zennora.calling.wifiCalling.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zennora.calling.R;

/**
 * Image guide pager: one guide image a page.
 */
public class ImageIntroAdapter extends FragmentPagerAdapter {
    private static final int[] IMAGES = {R.drawable.guide_1, R.drawable.guide_2, R.drawable.guide_3,
            R.drawable.guide_4, R.drawable.guide_5};
    /**
     * Must be at most five, the length of IMAGES, because positions 0 to pageCount - 1 index
     * IMAGES directly in getItem.
     */
    public final int pageCount;

    public ImageIntroAdapter(FragmentManager fm, int pageCount) {
        super(fm);
        this.pageCount = pageCount;
    }

    @Override
    public Fragment getItem(int position) {
        ImagePage page = new ImagePage();
        Bundle args = new Bundle();
        // The id goes in the arguments Bundle rather than a constructor, so a page the
        // FragmentManager recreates still carries it.
        args.putInt("image", IMAGES[position]);
        page.setArguments(args);
        return page;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    /**
     * A page that shows the image given in its "image" argument.
     */
    public static class ImagePage extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            ImageView image = new ImageView(inflater.getContext());
            // requireArguments throws if the page has no arguments, so an ImagePage needs the
            // Bundle that getItem sets.
            image.setImageResource(requireArguments().getInt("image"));
            return image;
        }
    }
}
