package com.google.android.gms.internal.ads;

import y3.c_2;

/**
 * Stand-in for Google Mobile Ads' wrapper that hands a loaded native ad to its listener.
 */
public final class NativeListenerWrapper {
    public final int kind;
    public final c_2.OnNativeAdLoadedListener listener;

    public NativeListenerWrapper(int kind, c_2.OnNativeAdLoadedListener listener) {
        this.kind = kind;
        this.listener = listener;
    }

    public void a(c_2 nativeAd) {
        listener.onNativeAdLoaded(nativeAd);
    }
}
