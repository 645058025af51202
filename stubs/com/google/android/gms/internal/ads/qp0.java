package com.google.android.gms.internal.ads;

/**
 * Stand-in for a Google Mobile Ads internal ads handler: a is its state entry.
 */
public final class qp0 {
    public jm0 a;
}
