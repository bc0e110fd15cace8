/*
 * Declares one callback, onAdFailed, that tells a caller an ad failed.
 */
package com.zennora.calling.adView.listener;

public interface BannerListener {
    void onAdFailed();
}
