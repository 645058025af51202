package z6;

/**
 * Stand-in for Crashlytics' deferred value.
 */
public interface b_2 {
}
