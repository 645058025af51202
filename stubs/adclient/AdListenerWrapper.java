package adclient;

import ads.AdListener;

/**
 * Stand-in for Google Mobile Ads' wrapper that hands load failures to an AdListener.
 */
public final class AdListenerWrapper {
    public final AdListener listener;

    public AdListenerWrapper(AdListener listener) {
        this.listener = listener;
    }

    public void a(k3.a_2 adError) {
        listener.onAdFailedToLoad(adError);
    }
}
