package interstitial;

/**
 * Stand-in for Google Mobile Ads' interstitial load callback.
 */
public abstract class InterstitialAdLoadCallback {
    public abstract void onAdLoaded(InterstitialAd ad);

    public abstract void onAdFailedToLoad(k3.a_2 adError);
}
