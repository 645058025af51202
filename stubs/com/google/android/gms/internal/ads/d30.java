package com.google.android.gms.internal.ads;

import client.AdMetadata;

/**
 * Stand-in for a Google Mobile Ads internal event interface.
 */
public interface d30 {
    void d(AdMetadata metadata);
}
