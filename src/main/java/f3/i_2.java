package f3;

import app.nativecrash.NativeSessionHandler;

import m6.t0_2;

/**
 * Carries NativeSessionBridge's deferred open (kind 3): opens the session on the provided handler
 * with the values it was queued with.
 */
public final class i_2 implements z6.a_2 {
    public final String a;
    public final String b;
    public final long c;
    public final t0_2 d;
    public final int e;

    public i_2(String sessionId, String generator, long startEpochSec, t0_2 eventStorage, int kind) {
        this.a = sessionId;
        this.b = generator;
        this.c = startEpochSec;
        this.d = eventStorage;
        this.e = kind;
    }

    @Override
    public void a(Object provided) {
        ((NativeSessionHandler) provided).openSessionDeferred(a, b, c, d);
    }
}
