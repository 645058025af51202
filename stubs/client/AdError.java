package client;

/**
 * Stand-in for Google Mobile Ads' client ad error.
 */
public final class AdError {
    public final int code;

    public AdError(int code) {
        this.code = code;
    }
}
