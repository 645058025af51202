package ads;

import builders.RequestBuilder;

/**
 * Stand-in for Google Mobile Ads' ad request, made from its builder.
 */
public final class AdRequest {
    public final RequestBuilder builder;

    public AdRequest(RequestBuilder builder) {
        this.builder = builder;
    }
}
