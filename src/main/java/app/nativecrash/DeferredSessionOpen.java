package app.nativecrash;

import crashlytics.DeferredHandler;
import crashlytics.SessionEventStorage;

/**
 * NativeSessionBridge's deferred open (kind 3): opens the session on the provided handler with the
 * values it was queued with.
 */
public final class DeferredSessionOpen implements DeferredHandler {
    public final String sessionId;
    public final String generator;
    public final long startEpochSec;
    public final SessionEventStorage eventStorage;
    public final int kind;

    public DeferredSessionOpen(String sessionId, String generator, long startEpochSec, SessionEventStorage eventStorage, int kind) {
        this.sessionId = sessionId;
        this.generator = generator;
        this.startEpochSec = startEpochSec;
        this.eventStorage = eventStorage;
        this.kind = kind;
    }

    @Override
    public void handle(Object provided) {
        ((NativeSessionHandler) provided).openSessionDeferred(sessionId, generator, startEpochSec, eventStorage);
    }
}
