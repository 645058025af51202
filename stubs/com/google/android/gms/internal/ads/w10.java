package com.google.android.gms.internal.ads;

/**
 * Stand-in for a Google Mobile Ads internal event interface.
 */
public interface w10 {
    void e0();
}
