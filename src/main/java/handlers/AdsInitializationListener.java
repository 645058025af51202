package handlers;

import android.util.Log;

import java.util.Map;

import r3.j2_2;

/**
 * Logs each adapter's state once the ads SDK has started.
 */
public class AdsInitializationListener implements j2_2.Listener {

    @Override
    public void a(Map<String, String> adapterStates) {
        for (Map.Entry<String, String> adapter : adapterStates.entrySet()) {
            Log.d("adsss", "adapter " + adapter.getKey() + ": " + adapter.getValue());
        }
    }
}
