package builders;

/**
 * Stand-in for Google Mobile Ads' ad request builder.
 */
public final class RequestBuilder {
    public final int kind;

    public RequestBuilder(int kind) {
        this.kind = kind;
    }
}
