package g4;

import android.content.Context;

import d0.g_2;

/**
 * Stand-in for the consent SDK's debug settings builder; d is the debug geography.
 */
public final class k_2 {
    public final Context b;
    public int d;

    public k_2(Context context) {
        this.b = context;
    }

    public g_2 a() {
        return new g_2(d);
    }
}
