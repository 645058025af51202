/*
 * Static helpers: canLoadAds decides whether an ad may be requested, and onAdsRequested only logs
 * the simple class name of the activity that asked.
 */
package util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

/**
 * Ads are requested only while the device has a connected network.
 */
public final class AdUtils {

    public static boolean canLoadAds(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and a missing active network both give null here.
        NetworkInfo network = manager != null ? manager.getActiveNetworkInfo() : null;
        // A network that exists but is still connecting also gives false, so loads wait for a
        // connected network.
        return network != null && network.isConnected();
    }

    public static void onAdsRequested(Activity activity) {
        Log.d("adsss", "ads requested by " + activity.getClass().getSimpleName());
    }
}
