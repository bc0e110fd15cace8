/*
 * Handles taps on ImageGuideActivity. Action 0 closes it. Any other value works as a Next button:
 * it moves the view pager forward one page and changes its label to "Done" on the last step, after
 * which the next tap closes the screen.
 */
package com.zennora.calling.wifiCalling.dashboard;

import android.view.View;

public final class ImageGuideClickListener implements View.OnClickListener {
    public final int action;
    public final ImageGuideActivity activity;

    public ImageGuideClickListener(ImageGuideActivity imageGuideActivity, int action) {
        this.action = action;
        this.activity = imageGuideActivity;
    }

    @Override
    public final void onClick(View view) {
        ImageGuideActivity imageGuideActivity = this.activity;
        switch (action) {
            case 0: {
                imageGuideActivity.finish();
                return;
            }
            default:
                // Once the label reads "Done", the tap closes the screen instead of paging
                // further.
                if (imageGuideActivity.binding.nextText.getText().equals("Done")) {
                    imageGuideActivity.finish();
                    return;
                }
                int currentItem = imageGuideActivity.binding.viewPager.getCurrentItem();
                imageGuideActivity.binding.viewPager.setCurrentItem(currentItem + 1);
                // selectedTab is read right after the page change; when it equals 4 the label
                // switches, so the check above finishes the activity on the next tap.
                if (imageGuideActivity.selectedTab == 4) {
                    imageGuideActivity.binding.nextText.setText("Done");
                    return;
                }
                return;
        }
    }
}
