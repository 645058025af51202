package adlisteners;

import android.app.Activity;

import nativead.NativeUtils;

import ads.NativeAd;

/**
 * Keeps a loaded native ad in the NativeUtils, destroying the one before. An ad that arrives after
 * the activity is finishing or destroyed is destroyed at once.
 */
public class NativeAdListener implements NativeAd.OnNativeAdLoadedListener {

    public final NativeUtils nativeUtils;
    public final Activity activity;

    public NativeAdListener(NativeUtils nativeUtils, Activity activity) {
        this.nativeUtils = nativeUtils;
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // An ad that arrives late is never shown, so it is destroyed instead of kept.
        if (activity.isFinishing() || activity.isDestroyed()) {
            nativeAd.destroy();
            return;
        }
        // The old ad is destroyed before it is replaced, so NativeUtils holds only one ad at a
        // time.
        NativeAd previous = nativeUtils.nativeAd;
        if (previous != null) {
            previous.destroy();
        }
        nativeUtils.nativeAd = nativeAd;
    }
}
