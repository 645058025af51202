package crashlytics;

/**
 * Stand-in for Crashlytics' deferred value: hands it to the handler once it is provided.
 */
public interface Deferred {
    void whenAvailable(DeferredHandler handler);
}
