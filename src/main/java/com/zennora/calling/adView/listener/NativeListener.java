/*
 * Declares a single onAdFailed callback for reporting a failed ad.
 */
package com.zennora.calling.adView.listener;

public interface NativeListener {
    void onAdFailed();
}
