package com.bumptech.glide;

/**
 * Stand-in for Google Mobile Ads' full-screen content callback: D() dismissed, E() failed to
 * show, F() shown.
 */
public abstract class d_2 {
    public void D() {
    }

    public void E(k3.a_2 adError) {
    }

    public void F() {
    }
}
