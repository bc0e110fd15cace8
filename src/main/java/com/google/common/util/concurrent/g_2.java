/*
 * Runnable whose run() picks its work by an integer tag set at construction and hands the stored
 * object to one of two static methods.
 */
package com.google.common.util.concurrent;

import java.util.concurrent.Callable;

/** Runnable that dispatches to one of two tasks, chosen by {@link #c}. */
public final class g_2 implements Runnable {
    public final int c;
    public final Object d;

    public g_2(Object o, int i) {
        this.c = i;
        this.d = o;
    }

    @Override
    public final void run() {
        switch (this.c) {
            case 0:
                JdkFutureAdapters.ListenableFutureAdapter.g((JdkFutureAdapters.ListenableFutureAdapter) this.d);
                return;
            // Any tag other than 0 lands here, so d must then hold a Callable or the cast throws
            // ClassCastException.
            default:
                WrappingExecutorService.a((Callable) this.d);
                return;
        }
    }
}
