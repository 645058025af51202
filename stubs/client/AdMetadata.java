package client;

/**
 * Stand-in for Google Mobile Ads' client AdMetadata.
 */
public final class AdMetadata {
}
