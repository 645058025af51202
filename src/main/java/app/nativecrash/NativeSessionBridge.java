/*
 * Forwards native crash-session queries to a NativeSessionHandler held in handlerRef, and answers
 * with fallbacks while that reference is null. The constructor registers a ReadyCallback with the
 * Deferred provider. openSessionDeferred queues a DeferredSessionOpen on the same provider, so
 * both wait on whatever the provider delivers. The only shared state is the atomic handler
 * reference, which each query reads again.
 */
package app.nativecrash;

import android.util.Log;

import callbacks.ReadyCallback;

import crashlytics.Deferred;
import crashlytics.NativeSessionSettings;
import crashlytics.SessionEventStorage;

import java.util.concurrent.atomic.AtomicReference;

public final class NativeSessionBridge implements NativeSessionHandler {

  public final Deferred deferredProvider;

  /**
   * Starts as null. Each query reads it once into a local, so the null check and the call use the
   * same handler; a missing handler reads as DEFAULT_SETTINGS or false.
   */
  public final AtomicReference<NativeSessionHandler> handlerRef;
  public static final NativeSessionSettings DEFAULT_SETTINGS = new NativeSessionSettings(null);

  public NativeSessionBridge(Deferred provider) {
    deferredProvider = provider;
    handlerRef = new AtomicReference<>(null);
    ReadyCallback readyHandler =
        new ReadyCallback(
            10,
            this);
    provider.whenAvailable(readyHandler);
  }

  @Override
  public NativeSessionSettings getSettings(String sessionId) {
    NativeSessionHandler handler = handlerRef.get();
    return handler == null ? DEFAULT_SETTINGS : handler.getSettings(sessionId);
  }

  @Override
  public boolean isEnabledFor(String sessionId) {
    NativeSessionHandler handler = handlerRef.get();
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
      SessionEventStorage eventStorage) {
    String message = "Deferring native open session: " + sessionId;
    if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
      Log.v("FirebaseCrashlytics", message, null);
    }

    DeferredSessionOpen task =
        new DeferredSessionOpen(
          sessionId,
          generator,
          startEpochSec,
          eventStorage,
          3);
    // The open request is not run here; it is handed to the provider with the session id,
    // generator, start time, storage and the code 3.
    this.deferredProvider.whenAvailable(task);
  }
}
