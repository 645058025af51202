package d0;

/**
 * Stand-in for the consent SDK's debug settings.
 */
public final class g_2 {
    public final int a;

    public g_2(int debugGeography) {
        this.a = debugGeography;
    }
}
