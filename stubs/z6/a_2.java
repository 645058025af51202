package z6;

/**
 * Stand-in for Crashlytics' handler of a deferred value: called with the value once provided.
 */
public interface a_2 {
    void a(Object provided);
}
