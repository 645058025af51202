package handlers;

import android.util.Log;

import java.util.Map;

import ads.MobileAds;

/**
 * Logs each adapter's state once the ads SDK has started.
 */
public class AdsInitializationListener implements MobileAds.OnInitializationCompleteListener {

    @Override
    public void onInitializationComplete(Map<String, String> adapterStates) {
        // One log line per adapter. An empty map logs nothing.
        for (Map.Entry<String, String> adapter : adapterStates.entrySet()) {
            Log.d("adsss", "adapter " + adapter.getKey() + ": " + adapter.getValue());
        }
    }
}
