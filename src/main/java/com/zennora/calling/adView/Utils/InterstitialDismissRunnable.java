/*
 * Ends the interstitial cooldown that AdmobInterstitialAdUtil starts. When run, it sets
 * AdGlob.isTimeFinish back to true and has the owner's AdmobInterstitial load another ad with the
 * owner's context.
 */
package com.zennora.calling.adView.Utils;

public final class InterstitialDismissRunnable implements Runnable {
  public final int kind;
  public final AdmobInterstitialAdUtil owner;
  public InterstitialDismissRunnable(AdmobInterstitialAdUtil owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }
  @Override
  public void run() {
    // Both branches do the same work; kind 0 (posted after a close) and kind 1 (after a failure)
    // differ only in which path posted the runnable.
    switch (kind) {
      case 0:
        {
          AdGlob.isTimeFinish = true;
          owner.admobInterstitial.loadOnDismiss(owner.context);
          return;
        }

      default:
        {
          AdGlob.isTimeFinish = true;
          owner.admobInterstitial.loadOnDismiss(owner.context);
        }
    }
  }
}
