package adclient;

/**
 * Stand-in for Google Mobile Ads' client API.
 */
public final class ClientApi {
}
