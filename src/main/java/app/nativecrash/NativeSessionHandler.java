package app.nativecrash;

import m6.t0_2;

import o2.e_2;

/**
 * Native crash session calls, answered by NativeSessionBridge until a real handler is provided.
 */
public interface NativeSessionHandler {
  e_2 getSettings(String sessionId);

  boolean isEnabledFor(String sessionId);

  boolean isSessionOpen();

  void openSessionDeferred(String sessionId, String generator, long startEpochSec, t0_2 eventStorage);
}
