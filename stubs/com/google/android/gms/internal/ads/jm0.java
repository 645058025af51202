package com.google.android.gms.internal.ads;

/**
 * Stand-in for a Google Mobile Ads internal state entry: s holds the state.
 */
public final class jm0 {
    public final Object s;

    public jm0(Object s) {
        this.s = s;
    }
}
