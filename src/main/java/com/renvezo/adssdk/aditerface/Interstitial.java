/*
 * Callback contract with one method reporting that an interstitial ad closed, plus a boolean flag.
 */
package com.renvezo.adssdk.aditerface;

public interface Interstitial {

    void onAdClose(boolean dismissed);

}
