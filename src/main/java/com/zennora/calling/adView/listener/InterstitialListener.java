/*
 * InterstitialUtilsFb calls onAdClosed after dismissal and onAdFailed after a load error.
 */
package com.zennora.calling.adView.listener;

public interface InterstitialListener {
    void onAdClosed();
    void onAdFailed();
}
