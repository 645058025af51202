package com.google.android.gms.internal.ads;

import event.ListenerDispatch;

/**
 * Stand-in for a Google Mobile Ads internal event that carries one value.
 */
public final class m10 extends ListenerDispatch.Event {
    public m10(int kind, Object value) {
        super(kind, value);
    }
}
