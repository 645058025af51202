package com.google.android.gms.internal.ads;

import client.AdError;

/**
 * Stand-in for a Google Mobile Ads internal event interface.
 */
public interface m20 {
    void P(AdError error);
}
