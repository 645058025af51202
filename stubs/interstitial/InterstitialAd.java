package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.AdRequest;

import com.bumptech.glide.d_2;

/**
 * Stand-in for Google Mobile Ads' interstitial ad (no network here). A load succeeds for a
 * non-empty ad unit id and fails otherwise, with the result on the main thread; show reports the
 * ad shown, then dismissed, to the callback set.
 */
public class InterstitialAd {
    public final String adUnitId;
    public d_2 callback;

    protected InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        deliver(new InterstitialAd(adUnitId), callback);
    }

    protected static void deliver(InterstitialAd ad, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ad.adUnitId == null || ad.adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(new k3.a_2(1, "Invalid ad unit id"));
            } else {
                callback.onAdLoaded(ad);
            }
        });
    }

    public void setCallback(d_2 callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        d_2 shown = callback;
        if (shown != null) {
            shown.F();
            new Handler(Looper.getMainLooper()).post(shown::D);
        }
    }
}
