/*
 * Feeds ll1 from a scripted Upstream and a hand-set ml1, then checks the codes ll1.c returns and
 * the buffer.b it leaves as ml1.v, ml1.w, ml1.u and wf1.e change. Upstream counts every b and c
 * call, so a test can show that ll1 answered without consulting it.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.*;

import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;

/** ll1 clips an upstream sample stream at its period's end position. */
public class ll1Test {
    static final long UNSET = Long.MIN_VALUE;

    /** An upstream that answers each read with the next scripted result: a buffer time or a format. */
    static final class Upstream implements vm1 {
        final Deque<Object[]> reads = new ArrayDeque<>();
        int calls;

        /**
         * Queues one scripted answer; answers are consumed first in, first out, and a c call with
         * nothing queued throws NoSuchElementException from Deque.remove.
         */
        Upstream read(int result, Object timeOrFormat) {
            reads.add(new Object[] {result, timeOrFormat});
            return this;
        }

        public boolean a() {
            return true;
        }

        public int b(long position) {
            calls++;
            return 1;
        }

        /**
         * A z4_2 payload goes into holder.s, and anything else must be a Long, unboxed into
         * buffer.f; the scripted code is returned as is.
         */
        public int c(oz holder, wf1 buffer, int flags) {
            calls++;
            Object[] read = reads.remove();
            if (read[1] instanceof z4_2) {
                holder.s = read[1];
            } else {
                buffer.f = (Long) read[1];
            }
            return (Integer) read[0];
        }

        public void i() {
        }
    }

    /**
     * builder.z ends up as the format's A and builder.A as its B, as
     * formatReadsRewriteDelayAndPadding asserts, so format(3, 5) gives A 3 and B 5.
     */
    static z4_2 format(int delay, int padding) {
        s3_2 builder = new s3_2();
        builder.z = delay;
        builder.A = padding;
        return new z4_2(builder);
    }

    @Test
    public void readsAtOrPastTheEndEndTheStreamForGood() {
        ml1 period = new ml1();
        period.v = 1000;
        // With v at 1000, a buffer time of 999 passes with b still 0, while 1000, equal to v,
        // already sets b to 4.
        Upstream upstream = new Upstream().read(-4, 999L).read(-4, 1000L);
        ll1 stream = new ll1(period, upstream);
        wf1 buffer = new wf1();
        assertEquals(-4, stream.c(new oz(), buffer, 0));
        assertEquals(0, buffer.b);
        assertEquals(-4, stream.c(new oz(), buffer, 0));
        assertEquals(4, buffer.b);
        wf1 later = new wf1();
        // After a read has hit the end, later reads get -4 and b 4 without touching Upstream, so
        // calls stays at the two scripted reads.
        assertEquals(-4, stream.c(new oz(), later, 0));
        assertEquals(4, later.b);
        assertEquals(2, upstream.calls);
    }

    @Test
    public void nothingReadEndsTheStreamOnlyOnceBufferedToTheEndAndNotWaitingForKeys() {
        ml1 period = new ml1();
        period.v = 1000;
        // w of 999 is below v of 1000, so the first -3 comes back unchanged.
        period.w = 999;
        Upstream upstream = new Upstream().read(-3, 0L).read(-3, 0L).read(-3, 0L);
        ll1 stream = new ll1(period, upstream);
        assertEquals(-3, stream.c(new oz(), new wf1(), 0));
        period.w = 1000;
        wf1 waiting = new wf1();
        // w now equals v, but a buffer with e set still gets -3; only the next, fresh buffer turns
        // -3 into -4 with b 4.
        waiting.e = true;
        assertEquals(-3, stream.c(new oz(), waiting, 0));
        wf1 buffer = new wf1();
        assertEquals(-4, stream.c(new oz(), buffer, 0));
        assertEquals(4, buffer.b);
    }

    @Test
    public void withoutAnEndPositionReadsPassThrough() {
        Upstream upstream = new Upstream().read(-4, Long.MAX_VALUE).read(-3, 0L);
        // v is left as a new ml1 has it, so even a time of Long.MAX_VALUE is not clipped and b
        // stays 0.
        ll1 stream = new ll1(new ml1(), upstream);
        wf1 buffer = new wf1();
        assertEquals(-4, stream.c(new oz(), buffer, 0));
        assertEquals(-3, stream.c(new oz(), buffer, 0));
        assertEquals(0, buffer.b);
    }

    @Test
    public void formatReadsRewriteDelayAndPadding() {
        z4_2 plain = format(0, 0);
        z4_2 gapless = format(3, 5);
        ml1 period = new ml1();
        Upstream upstream = new Upstream().read(-5, plain).read(-5, gapless).read(-5, gapless);
        ll1 stream = new ll1(period, upstream);
        oz holder = new oz();
        assertEquals(-5, stream.c(holder, new wf1(), 0));
        assertSame(plain, holder.s);
        assertEquals(-5, stream.c(holder, new wf1(), 0));
        z4_2 kept = (z4_2) holder.s;
        // A nonzero delay or padding makes ll1 hand back a new z4_2 rather than the upstream one,
        // carrying the same A 3 and B 5 while v is untouched.
        assertNotSame(gapless, kept);
        assertEquals(3, kept.A);
        assertEquals(5, kept.B);
        // With v set to 1000 the copy keeps A 3 but B drops to 0, while the upstream format's own
        // B stays 5, so the rewrite leaves the format it was given as it was.
        period.v = 1000;
        assertEquals(-5, stream.c(holder, new wf1(), 0));
        assertEquals(3, ((z4_2) holder.s).A);
        assertEquals(0, ((z4_2) holder.s).B);
        assertEquals(5, gapless.B);
    }

    @Test
    public void nothingIsReadWhileTheStartIsPending() {
        ml1 period = new ml1();
        // u of 0 holds ll1 back: a() is false, and b and c both answer -3 without calling
        // Upstream, which has nothing queued.
        period.u = 0;
        Upstream upstream = new Upstream();
        ll1 stream = new ll1(period, upstream);
        assertFalse(stream.a());
        assertEquals(-3, stream.b(10));
        assertEquals(-3, stream.c(new oz(), new wf1(), 0));
        assertEquals(0, upstream.calls);
        // -9223372036854775807L is one above Long.MIN_VALUE; with it a() turns true and b(10)
        // returns Upstream's 1.
        period.u = -9223372036854775807L;
        assertTrue(stream.a());
        assertEquals(1, stream.b(10));
    }
}
