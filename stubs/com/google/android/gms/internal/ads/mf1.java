package com.google.android.gms.internal.ads;

/**
 * Stand-in for a Google Mobile Ads internal provider.
 */
public interface mf1 {
    Object c();
}
