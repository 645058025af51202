package ads;

/**
 * Stand-in for Google Mobile Ads' ad listener.
 */
public abstract class AdListener {
    public void onAdFailedToLoad(k3.a_2 adError) {
    }
}
