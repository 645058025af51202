package com.google.android.gms.internal.ads;

/**
 * Stand-in for a Google Mobile Ads internal ad state: e is the state, b() wakes its waiters.
 */
public final class dq0 {
    public int e;

    public synchronized void b() {
        notifyAll();
    }
}
