package crashlytics;

/**
 * Stand-in for Crashlytics' session event storage.
 */
public final class SessionEventStorage {
}
