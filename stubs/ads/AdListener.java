package ads;

/**
 * Stand-in for Google Mobile Ads' ad listener.
 */
public abstract class AdListener {
    public void onAdFailedToLoad(AdError adError) {
    }
}
