package com.google.android.gms.internal.ads;

import event.ListenerDispatch;

/**
 * Stand-in for a Google Mobile Ads internal event that carries one value.
 */
public final class mi0 extends ListenerDispatch.Event {
    public mi0(int kind, Object value) {
        super(kind, value);
    }
}
