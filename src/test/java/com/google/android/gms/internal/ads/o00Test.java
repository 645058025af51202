package com.google.android.gms.internal.ads;

import static org.junit.Assert.*;

import org.junit.Test;

/** o00 builds its e50 with js.f, from an f00 for kind 0 and from a v00 for any other kind. */
public class o00Test {

    @Test
    public void kindZeroBuildsFromAnF00AndOtherKindsFromAV00() {
        f00 cache = new f00();
        e50 fromCache = (e50) new o00(() -> cache, 0).c();
        assertSame(cache, fromCache.a);
        assertSame(js.f, fromCache.b);
        v00 clock = new v00();
        for (int kind : new int[] {1, 2}) {
            e50 fromClock = (e50) new o00(() -> clock, kind).c();
            assertSame(clock, fromClock.a);
            assertSame(js.f, fromClock.b);
        }
        // For kind 0 the supplied object is cast to f00, so a v00 fails with ClassCastException at
        // c().
        assertThrows(ClassCastException.class, () -> new o00(() -> clock, 0).c());
    }
}
