package client;

/**
 * Stand-in for Google Mobile Ads' client AdRequest.
 */
public final class AdRequest {
}
