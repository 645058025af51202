package com.google.android.gms.internal.ads;

import client.AdError;

/**
 * Stand-in for a Google Mobile Ads internal event interface.
 */
public interface l10 {
    void n(AdError error);
}
