package o2;

/**
 * Stand-in for Crashlytics' native session settings.
 */
public final class e_2 {
    public final Object a;

    public e_2(Object a) {
        this.a = a;
    }
}
