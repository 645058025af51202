package com.google.android.gms.internal.ads;

import event.ListenerDispatch;

/**
 * Stand-in for a Google Mobile Ads internal event that carries no value.
 */
public final class mo0 extends ListenerDispatch.Event {
    public static final mo0 r = new mo0();

    private mo0() {
        super(0);
    }
}
