package adclient;

import ads.AdRequest;

/**
 * Stand-in for Google Mobile Ads' loader used when building one fails: it loads nothing.
 */
public final class NoopAdLoader implements AdLoaderClient {
    public NoopAdLoader(NoopAdLoaderBuilder builder) {
    }

    @Override
    public void a(AdRequest request) {
    }
}
