package com.google.android.gms.internal.ads;

/**
 * Stand-in for a Google Mobile Ads internal event interface.
 */
public interface bo0 {
    void e(bo0 listener);
}
