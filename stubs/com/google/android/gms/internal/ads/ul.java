package com.google.android.gms.internal.ads;

/**
 * Stand-in for a Google Mobile Ads internal listener type.
 */
public interface ul {
}
