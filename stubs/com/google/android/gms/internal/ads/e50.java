package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

/**
 * Stand-in for a Google Mobile Ads internal listener and the executor it is called on.
 */
public final class e50 {
    public final Object a;
    public final Executor b;

    public e50(Object listener, Executor executor) {
        this.a = listener;
        this.b = executor;
    }
}
