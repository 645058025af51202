package com.google.android.gms.internal.ads;

/**
 * Stand-in for the media library's input buffer: b the flags (4: end of stream), e waiting for
 * keys, f the sample time.
 */
public final class wf1 {
    public int b;
    public boolean e;
    public long f;

    /** Clears the buffer. */
    public void c() {
        b = 0;
        e = false;
        f = 0;
    }
}
