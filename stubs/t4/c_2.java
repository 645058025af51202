package t4;

import android.content.Context;

/**
 * Stand-in for the consent SDK's entry point: a(context).h.c() is the one consent information.
 */
public final class c_2 {
    private static final c_2 instance = new c_2();
    public final Holder h = new Holder();

    public static c_2 a(Context context) {
        return instance;
    }

    public static final class Holder {
        private final u0_2 information = new u0_2();

        public Object c() {
            return information;
        }
    }
}
