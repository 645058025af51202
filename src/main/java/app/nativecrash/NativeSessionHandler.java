package app.nativecrash;

import crashlytics.NativeSessionSettings;
import crashlytics.SessionEventStorage;

/**
 * Native crash session calls, answered by NativeSessionBridge until a real handler is provided.
 */
public interface NativeSessionHandler {
  NativeSessionSettings getSettings(String sessionId);

  boolean isEnabledFor(String sessionId);

  boolean isSessionOpen();

  /**
   * DeferredSessionOpen calls this with the values it was queued with.
   */
  void openSessionDeferred(String sessionId, String generator, long startEpochSec, SessionEventStorage eventStorage);
}
