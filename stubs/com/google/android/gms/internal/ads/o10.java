package com.google.android.gms.internal.ads;

/**
 * Stand-in for a Google Mobile Ads internal event interface.
 */
public interface o10 {
    void D();

    void j();

    void k(ep item, String s1, String s2);

    void l();

    void o();

    void p();

    void r();

    void t();
}
