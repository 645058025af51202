package com.google.android.gms.internal.ads;

import ads.NativeAd;

/**
 * Stand-in for Google Mobile Ads' wrapper that hands a loaded native ad to its listener.
 */
public final class NativeListenerWrapper {
    public final int kind;
    public final NativeAd.OnNativeAdLoadedListener listener;

    public NativeListenerWrapper(int kind, NativeAd.OnNativeAdLoadedListener listener) {
        this.kind = kind;
        this.listener = listener;
    }

    public void onNativeAdLoaded(NativeAd nativeAd) {
        listener.onNativeAdLoaded(nativeAd);
    }
}
