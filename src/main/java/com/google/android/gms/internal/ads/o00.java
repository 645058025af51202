/*
 * Builds a new e50 on every c() call from the object its tf1 yields plus js.f; type 0 casts that
 * object to f00, and any other type casts it to v00.
 */
package com.google.android.gms.internal.ads;

public final class o00 implements mf1 {

    public final int a;
    public final tf1 b;

    public o00(tf1 provider, int type) {
        this.a = type;
        this.b = provider;
    }

    @Override
    public final Object c() {
        int systemTimeAwareness = this.a;
        tf1 supplier = this.b;
        switch(systemTimeAwareness){
            case 0:
                f00 cache = (f00) supplier.c();
                return new e50(cache, js.f);
            case 1:
                v00 configuredClock = (v00) supplier.c();
                return new e50(configuredClock, js.f);
            default:
                configuredClock = (v00) supplier.c();
                return new e50(configuredClock, js.f);
        }
    }
}
