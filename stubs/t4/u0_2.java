package t4;

import p1.l_2;

/**
 * Stand-in for the consent SDK's consent information: b runs updates, c is its lock, d says an
 * update was requested, e is the consent status (0 unknown, 1 not required).
 */
public final class u0_2 {
    public final l_2 b = new l_2();
    public final Object c = new Object();
    public boolean d;
    public int e;

    /** Whether ads may be requested. */
    public boolean a() {
        synchronized (c) {
            return e == 1;
        }
    }
}
