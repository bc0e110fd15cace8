/*
 * Forwards lifecycle events to an AppOpenManager, but only ON_START, which calls onStart. When a
 * MethodCallsLogger is present, it must approve the call first, so a manager observed more than
 * once is invoked once per event.
 */
package com.zennora.calling.adView;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
  public final AppOpenManager manager;

  public AppOpenManager_LifecycleAdapter(AppOpenManager manager) {
    this.manager = manager;
  }

  @Override
  public final void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAnyCalled, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // Nothing is forwarded on the ON_ANY pass.
    if (onAnyCalled) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      // Skip onStart if it was already dispatched for this event
      if (!hasLogger || logger.approveCall("onStart", 1)) {
        manager.onStart();
      }
    }
  }
}
