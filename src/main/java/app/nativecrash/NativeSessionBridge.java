package app.nativecrash;

import android.util.Log;

import e6.r_2;

import f2.m_2;

import f3.i_2;

import g6.d_2;

import java.util.concurrent.atomic.AtomicReference;

import m6.t0_2;

import o2.e_2;

import z6.b_2;

/**
 * Forwards native session calls to a handler that may not exist yet; until one is set, every query
 * answers with a default.
 */
public final class NativeSessionBridge implements NativeSessionHandler {

  public final b_2 deferredProvider;

  public final AtomicReference<NativeSessionHandler> handlerRef;
  public static final e_2 DEFAULT_SETTINGS = new e_2((Object) null);

  public NativeSessionBridge(b_2 provider) {
    deferredProvider = provider;
    handlerRef = new AtomicReference<>(null);
    r_2 optionalProvider = (r_2) provider;
    d_2 readyHandler =
        new d_2(
            10,
            this);
    optionalProvider.a(readyHandler);
  }

  @Override
  public e_2 getSettings(String sessionId) {
    NativeSessionHandler handler = handlerRef.get();
    // With no handler yet, callers get the shared default settings instead of null.
    return handler == null ? DEFAULT_SETTINGS : handler.getSettings(sessionId);
  }

  @Override
  public boolean isEnabledFor(String sessionId) {
    NativeSessionHandler handler = handlerRef.get();
    // Reports false until a handler is present.
    return handler != null && handler.isEnabledFor(sessionId);
  }

  @Override
  public boolean isSessionOpen() {
    NativeSessionHandler handler = handlerRef.get();
    return handler != null && handler.isSessionOpen();
  }

  public void openSessionDeferred(
      String sessionId,
      String generator,
      long startEpochSec,
      t0_2 eventStorage) {
    // The open is queued on the deferred provider rather than run now, so it still happens once
    // the provider becomes available.
    String message = m_2.f("Deferring native open session: ", sessionId);
    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
      Log.v("FirebaseCrashlytics", message, null);
    }

    i_2 task =
        new i_2(
          sessionId,
          generator,
          startEpochSec,
          eventStorage,
          3);
    ((r_2) this.deferredProvider).a(task);
  }
}
