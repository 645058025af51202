package r3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for Google Mobile Ads' SDK start: f() marks the SDK started and tells the listener,
 * when one is given, on the main thread, with each adapter's state.
 */
public final class j2_2 {
    private static final j2_2 instance = new j2_2();
    public boolean started;

    public static j2_2 e() {
        return instance;
    }

    public void f(Context context, Listener listener) {
        started = true;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.a(Collections.singletonMap("MobileAds", "READY")));
        }
    }

    public interface Listener {
        void a(Map<String, String> adapterStates);
    }
}
