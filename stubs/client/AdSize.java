package client;

/**
 * Stand-in for Google Mobile Ads' client AdSize.
 */
public final class AdSize {
}
