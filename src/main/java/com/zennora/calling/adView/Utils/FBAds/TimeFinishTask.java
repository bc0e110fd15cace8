/*
 * A Runnable, posted with a delay, that sets the shared AdGlob.isTimeFinish flag to true when it
 * runs. The mode is stored, but both switch branches do the same thing.
 */
package com.zennora.calling.adView.Utils.FBAds;

import com.zennora.calling.adView.Utils.AdGlob;

public final class TimeFinishTask implements Runnable {
    public final int mode;
    
    public TimeFinishTask(final int mode) {
        this.mode = mode;
    }
    
    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                AdGlob.isTimeFinish = true;
                return;
            }
            default: {
                AdGlob.isTimeFinish = true;
                return;
            }
        }
    }
}
