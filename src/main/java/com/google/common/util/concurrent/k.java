package com.google.common.util.concurrent;

import com.google.common.base.Supplier;

/** Supplier that creates one of two stripe element kinds, chosen by {@link #c}. */
public final class k implements Supplier {
    public final int c;
    public final int d;

    /**
     * Note the order: the first argument is passed to the chosen method, and the second selects
     * which one.
     */
    public k(int i, int i1) {
        this.c = i1;
        this.d = i;
    }

    @Override
    public final Object get() {
        switch (this.c) {
            case 0:
                return Striped.c(this.d);
            default:
                return Striped.a(this.d);
        }
    }
}
