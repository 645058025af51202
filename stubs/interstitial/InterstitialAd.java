package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.AdError;
import ads.AdRequest;
import ads.FullScreenContentCallback;

/**
 * Stand-in for Google Mobile Ads' interstitial ad (no network here). A load succeeds for a
 * non-empty ad unit id and fails otherwise, with the result on the main thread; show reports the
 * ad shown, then dismissed, to the callback set.
 */
public class InterstitialAd {
    public final String adUnitId;
    public FullScreenContentCallback callback;

    protected InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        deliver(new InterstitialAd(adUnitId), callback);
    }

    protected static void deliver(InterstitialAd ad, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ad.adUnitId == null || ad.adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(new AdError(1, "Invalid ad unit id"));
            } else {
                callback.onAdLoaded(ad);
            }
        });
    }

    public void setCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        FullScreenContentCallback shown = callback;
        if (shown != null) {
            shown.onAdShowedFullScreenContent();
            // Dismissal is posted at once here, not when the user closes the ad.
            new Handler(Looper.getMainLooper()).post(shown::onAdDismissedFullScreenContent);
        }
    }
}
