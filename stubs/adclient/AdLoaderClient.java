package adclient;

import ads.AdRequest;

/**
 * Stand-in for Google Mobile Ads' loader interface behind AdLoader.
 */
public interface AdLoaderClient {
    void a(AdRequest request);
}
