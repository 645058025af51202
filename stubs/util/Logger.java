package util;

import android.util.Log;

/**
 * Stand-in for Google Mobile Ads' client logger.
 */
public final class Logger {
    public static void error(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }

    public static void warn(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }
}
