package adclient;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import ads.AdError;

import com.google.android.gms.internal.ads.NativeListenerWrapper;
import com.google.android.gms.internal.ads.gn;

/**
 * Stand-in for Google Mobile Ads' ad loader builder (no network here). The loader it builds gives
 * a native ad for a non-empty ad unit id, else a failed load, on the main thread.
 */
public final class AdLoaderBuilderClient {
    public final String adUnitId;
    public NativeListenerWrapper nativeListener;
    public AdListenerWrapper adListener;

    public AdLoaderBuilderClient(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void addNativeAdListener(NativeListenerWrapper listener) throws RemoteException {
        this.nativeListener = listener;
    }

    public void setAdListener(AdListenerWrapper listener) throws RemoteException {
        this.adListener = listener;
    }

    public AdLoaderClient build() throws RemoteException {
        // Nothing is fetched, unlike the real loader; only the ad unit id decides.
        return request -> new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(new AdError(1, "Invalid ad unit id"));
                }
            } else if (nativeListener != null) {
                nativeListener.onNativeAdLoaded(new gn(adUnitId));
            }
        });
    }
}
