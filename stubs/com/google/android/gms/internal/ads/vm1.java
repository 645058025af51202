package com.google.android.gms.internal.ads;

/**
 * Stand-in for the media library's sample stream.
 */
public interface vm1 {
    boolean a();

    int b(long position);

    int c(oz holder, wf1 buffer, int flags);

    void i();
}
