package wrapper;

/**
 * Stand-in for Google Play services' object wrapper.
 */
public final class ObjectWrapper {
}
