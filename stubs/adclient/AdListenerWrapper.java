package adclient;

import ads.AdError;
import ads.AdListener;

/**
 * Stand-in for Google Mobile Ads' wrapper that hands load failures to an AdListener.
 */
public final class AdListenerWrapper {
    public final AdListener listener;

    public AdListenerWrapper(AdListener listener) {
        this.listener = listener;
    }

    public void onAdFailedToLoad(AdError adError) {
        listener.onAdFailedToLoad(adError);
    }
}
