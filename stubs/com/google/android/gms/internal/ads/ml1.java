package com.google.android.gms.internal.ads;

/**
 * Stand-in for the media library's clipping period, as far as its sample streams read it: t is the
 * start position, u the pending start position (unset: C.TIME_UNSET), v the end position
 * (Long.MIN_VALUE: the end of the source), w the upstream's buffered position.
 */
public final class ml1 {
    public long t;
    public long u = -9223372036854775807L;
    public long v = Long.MIN_VALUE;
    public long w;

    /** Whether the start discontinuity is still pending. */
    public boolean d() {
        return u != -9223372036854775807L;
    }

    /** The buffered position, as the end of the source once the end position is reached. */
    public long c() {
        return w == Long.MIN_VALUE || (v != Long.MIN_VALUE && w >= v) ? Long.MIN_VALUE : w;
    }
}
