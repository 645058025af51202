package com.google.android.gms.internal.ads;

import event.ListenerDispatch;

/**
 * Stand-in for a Google Mobile Ads internal event that carries an item and two strings.
 */
public final class m30 extends ListenerDispatch.Event {
    public m30(ep item, String s1, String s2, int kind) {
        super(kind, item, s1, s2);
    }
}
