package x5;

import d0.g_2;

/**
 * Stand-in for the consent SDK's request parameters and their builder: a is "under the age of
 * consent", c the debug settings.
 */
public final class b_2 {
    public boolean a;
    public g_2 c;

    public b_2() {
    }

    public b_2(b_2 builder) {
        this.a = builder.a;
        this.c = builder.c;
    }
}
