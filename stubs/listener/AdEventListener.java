package listener;

/**
 * Stand-in for Google Mobile Ads' ad event listener: b() is a click.
 */
public interface AdEventListener {
    void b();
}
