/*
 * Listener whose single callback passes the ads initialization status straight on to one of two
 * static handlers, chosen by a kind fixed when constructed.
 */
package com.renvezo.adssdk;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.zennora.calling.MyApplication;

/** Forwards the ads initialization result to the SDK (kind 0) or to the application. */
public final class InitCallbackDispatcher implements OnInitializationCompleteListener {
    public final int kind;

    /**
     * The kind is stored unchecked and never changes.
     */
    public InitCallbackDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        switch (this.kind) {
            case 0:
                RenveZoAds.onAdsInitialized(initializationStatus);
                return;
            // Every nonzero kind, negatives included, reaches the application handler, so only 0
            // selects the SDK.
            default:
                MyApplication.onMobileAdsInitialized(initializationStatus);
                return;
        }
    }
}
