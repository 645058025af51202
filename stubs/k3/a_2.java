package k3;

/**
 * Stand-in for Google Mobile Ads' ad error: a code and a message.
 */
public final class a_2 {
    public final int a;
    public final String b;

    public a_2(int code, String message) {
        this.a = code;
        this.b = message;
    }

    @Override
    public String toString() {
        return a + ": " + b;
    }
}
