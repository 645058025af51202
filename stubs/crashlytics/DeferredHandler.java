package crashlytics;

/**
 * Stand-in for Crashlytics' handler of a deferred value: called with the value once provided.
 */
public interface DeferredHandler {
    void handle(Object provided);
}
