package m6;

/**
 * Stand-in for Crashlytics' session event storage.
 */
public final class t0_2 {
}
