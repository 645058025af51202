package ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for Google Mobile Ads' SDK start: initialize() marks the SDK started and tells the
 * listener, when one is given, on the main thread, with each adapter's state.
 */
public final class MobileAds {
    private static final MobileAds instance = new MobileAds();
    public boolean started;

    public static MobileAds getInstance() {
        return instance;
    }

    public void initialize(Context context, OnInitializationCompleteListener listener) {
        started = true;
        if (listener != null) {
            // Unlike the real SDK, this always reports one fixed READY entry.
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(Collections.singletonMap("MobileAds", "READY")));
        }
    }

    public interface OnInitializationCompleteListener {
        void onInitializationComplete(Map<String, String> adapterStates);
    }
}
