package com.zennora.calling.adView;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;

import java.util.HashMap;

/**
 * Forwards process lifecycle events to AppOpenManager; only ON_START reaches it.
 */
public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
  public final AppOpenManager manager;

  public AppOpenManager_LifecycleAdapter(AppOpenManager manager) {
    this.manager = manager;
  }

  @Override
  public final void a(Lifecycle.Event event, boolean onAnyCalled, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAnyCalled) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      if (hasLogger) {
        // Skip onStart if it was already dispatched for this event
        HashMap calledMethods = logger.a;
        Integer previous = (Integer) calledMethods.get("onStart");
        // Bit 1 of the stored mask marks onStart. OR-ing it in keeps any other bits already
        // recorded.
        int mask = previous != null ? previous : 0;
        boolean wasCalled = (mask & 1) != 0;
        calledMethods.put("onStart", mask | 1);
        if (wasCalled) {
          return;
        }
      }
      manager.onStart();
    }
  }
}
