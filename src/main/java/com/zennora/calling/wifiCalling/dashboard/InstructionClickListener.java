/*
 * Handles taps on InstructionActivity. Action 0 closes it. Any other value works as a Next button:
 * it moves the view pager forward one page and changes its label to "Done" on the last step, after
 * which the next tap closes the screen.
 */
package com.zennora.calling.wifiCalling.dashboard;

import android.view.View;

public final class InstructionClickListener implements View.OnClickListener {
    public final int action;
    public final InstructionActivity activity;

    public InstructionClickListener(InstructionActivity instructionActivity, int action) {
        this.action = action;
        this.activity = instructionActivity;
    }

    @Override
    public final void onClick(View view) {
        InstructionActivity instructionActivity = this.activity;
        switch (action) {
            case 0: {
                instructionActivity.finish();
                return;
            }
            default:
                // The label text is the only marker of the last step, so the tap after it is set
                // finishes the activity.
                if (instructionActivity.binding.nextText.getText().equals("Done")) {
                    instructionActivity.finish();
                    return;
                }
                int currentItem = instructionActivity.binding.viewPager.getCurrentItem();
                instructionActivity.binding.viewPager.setCurrentItem(currentItem + 1);
                // The label switches when selectedTab equals 2, so this flow reaches "Done"
                // earlier than the image guide, which checks for 4.
                if (instructionActivity.selectedTab == 2) {
                    instructionActivity.binding.nextText.setText("Done");
                    return;
                }
                return;
        }
    }
}
