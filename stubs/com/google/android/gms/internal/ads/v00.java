package com.google.android.gms.internal.ads;

/**
 * Stand-in for a Google Mobile Ads internal value type.
 */
public final class v00 {
}
