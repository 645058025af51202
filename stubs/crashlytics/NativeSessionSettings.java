package crashlytics;

/**
 * Stand-in for Crashlytics' native session settings.
 */
public final class NativeSessionSettings {
    public final Object value;

    public NativeSessionSettings(Object value) {
        this.value = value;
    }
}
