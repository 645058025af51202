package client;

/**
 * Stand-in for Google Mobile Ads' client AdapterStatus.
 */
public final class AdapterStatus {
}
