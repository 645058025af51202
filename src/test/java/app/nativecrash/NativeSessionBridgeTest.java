package app.nativecrash;

import static org.junit.Assert.*;

import e6.r_2;

import java.util.ArrayList;
import java.util.List;

import m6.t0_2;

import o2.e_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The bridge answers defaults and queues opens until the deferred provider hands it a handler. */
@RunWith(RobolectricTestRunner.class)
public class NativeSessionBridgeTest {

    static final class RecordingHandler implements NativeSessionHandler {
        final e_2 settings = new e_2("settings");
        final List<List<Object>> opened = new ArrayList<>();

        public e_2 getSettings(String sessionId) {
            return settings;
        }

        public boolean isEnabledFor(String sessionId) {
            return sessionId.equals("on");
        }

        public boolean isSessionOpen() {
            return true;
        }

        public void openSessionDeferred(String sessionId, String generator, long startEpochSec, t0_2 eventStorage) {
            opened.add(List.of(sessionId, generator, startEpochSec, eventStorage));
        }
    }

    @Test
    public void answersDefaultsAndQueuesOpensUntilAHandlerIsProvided() {
        r_2 provider = new r_2();
        NativeSessionBridge bridge = new NativeSessionBridge(provider);
        assertSame(NativeSessionBridge.DEFAULT_SETTINGS, bridge.getSettings("on"));
        assertFalse(bridge.isEnabledFor("on"));
        assertFalse(bridge.isSessionOpen());
        t0_2 storage = new t0_2();
        bridge.openSessionDeferred("first", "generator", 42L, storage);
        assertNull(bridge.handlerRef.get());

        RecordingHandler handler = new RecordingHandler();
        provider.set(handler);
        assertEquals(List.of(List.of("first", "generator", 42L, storage)), handler.opened);
        assertSame(handler, bridge.handlerRef.get());
        assertSame(handler.settings, bridge.getSettings("on"));
        assertTrue(bridge.isEnabledFor("on"));
        assertFalse(bridge.isEnabledFor("off"));
        assertTrue(bridge.isSessionOpen());
        bridge.openSessionDeferred("second", "generator", 7L, storage);
        assertEquals(List.of("second", "generator", 7L, storage), handler.opened.get(1));
    }
}
