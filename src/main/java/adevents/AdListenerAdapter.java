package adevents;

import android.util.Log;

import androidx.annotation.NonNull;

import ads.AdError;
import ads.AdListener;

/**
 * The native loader's ad listener; kind 0 logs a failed load.
 */
public class AdListenerAdapter extends AdListener {

    public final int kind;

    public AdListenerAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public void onAdFailedToLoad(@NonNull AdError adError) {
        // Every other kind ignores failed loads.
        if (kind == 0) {
            Log.d("adsss", "native ad failed to load: " + adError);
        }
    }
}
