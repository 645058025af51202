package startup;

/**
 * Stand-in for Firebase's startup initializer.
 */
public final class Initializer {
    public static boolean initialized;

    public static void initialize() {
        initialized = true;
    }
}
