package storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.lanvetra.hairprank.clippersound.shavehead.R;

/**
 * Keeps the app's flags and the chosen machine in the default SharedPreferences. Nothing stores
 * the ad unit ids, so they come from the string resources.
 */
public final class TinyDb {
    public final SharedPreferences preferences;
    public final Context context;

    public TinyDb(Context context) {
        this.context = context;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * An unset key reads as false.
     */
    public Boolean getValue(String key) {
        // Returns a boxed Boolean, but never null.
        return preferences.getBoolean(key, false);
    }

    public void setValue(String key, boolean value) {
        // apply writes in the background. Reads in this process see the new value at once.
        preferences.edit().putBoolean(key, value).apply();
    }

    public String getInterstitialId() {
        // Comes from the string resources, the same as getNativeId.
        return context.getString(R.string.interstitial_id);
    }

    public String getNativeId() {
        return context.getString(R.string.native_id);
    }
}
