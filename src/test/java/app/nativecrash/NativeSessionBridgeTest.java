/*
 * Drives one bridge through both phases with the same SessionEventStorage: first with an empty
 * OptionalProvider, then after provider.set hands over a RecordingHandler. The handler's answers
 * differ from the bridge's defaults (its own settings object, true only for "on", an open
 * session), so each assertion shows which side answered.
 */
package app.nativecrash;

import static org.junit.Assert.*;

import crashlytics.NativeSessionSettings;
import crashlytics.OptionalProvider;
import crashlytics.SessionEventStorage;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The bridge answers defaults and queues opens until the deferred provider hands it a handler. */
@RunWith(RobolectricTestRunner.class)
public class NativeSessionBridgeTest {

    /**
     * Records each openSessionDeferred call's four arguments as one list, so the replayed call and
     * later direct calls can be compared whole with List.equals.
     */
    static final class RecordingHandler implements NativeSessionHandler {
        final NativeSessionSettings settings = new NativeSessionSettings("settings");
        final List<List<Object>> opened = new ArrayList<>();

        public NativeSessionSettings getSettings(String sessionId) {
            return settings;
        }

        public boolean isEnabledFor(String sessionId) {
            return sessionId.equals("on");
        }

        public boolean isSessionOpen() {
            return true;
        }

        public void openSessionDeferred(String sessionId, String generator, long startEpochSec, SessionEventStorage eventStorage) {
            opened.add(List.of(sessionId, generator, startEpochSec, eventStorage));
        }
    }

    @Test
    public void answersDefaultsAndQueuesOpensUntilAHandlerIsProvided() {
        OptionalProvider provider = new OptionalProvider();
        NativeSessionBridge bridge = new NativeSessionBridge(provider);
        assertSame(NativeSessionBridge.DEFAULT_SETTINGS, bridge.getSettings("on"));
        assertFalse(bridge.isEnabledFor("on"));
        assertFalse(bridge.isSessionOpen());
        SessionEventStorage storage = new SessionEventStorage();
        // With no handler yet, this open must not fail and must leave handlerRef empty; the call
        // only becomes visible later, when provider.set replays it into the handler.
        bridge.openSessionDeferred("first", "generator", 42L, storage);
        assertNull(bridge.handlerRef.get());

        RecordingHandler handler = new RecordingHandler();
        provider.set(handler);
        // The replay happens inside provider.set with no further step: opened already holds the
        // first call, with 42L boxed to a Long just as List.of stores it.
        assertEquals(List.of(List.of("first", "generator", 42L, storage)), handler.opened);
        assertSame(handler, bridge.handlerRef.get());
        assertSame(handler.settings, bridge.getSettings("on"));
        assertTrue(bridge.isEnabledFor("on"));
        assertFalse(bridge.isEnabledFor("off"));
        assertTrue(bridge.isSessionOpen());
        // Once a handler is set, a new open goes straight through and lands at index 1, behind the
        // replayed one.
        bridge.openSessionDeferred("second", "generator", 7L, storage);
        assertEquals(List.of("second", "generator", 7L, storage), handler.opened.get(1));
    }
}
