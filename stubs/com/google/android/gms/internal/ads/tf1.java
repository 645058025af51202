package com.google.android.gms.internal.ads;

/**
 * Stand-in for a Google Mobile Ads internal provider.
 */
public interface tf1 extends mf1 {
}
