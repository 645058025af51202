package adclient;

/**
 * Stand-in for Google Mobile Ads' builder of the no-op loader.
 */
public final class NoopAdLoaderBuilder {
}
