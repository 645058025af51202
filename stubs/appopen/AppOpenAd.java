package appopen;

import android.content.Context;

import ads.AdRequest;

import interstitial.InterstitialAd;
import interstitial.InterstitialAdLoadCallback;

/**
 * Stand-in for Google Mobile Ads' app-open ad: loads and shows as the interstitial stand-in does.
 */
public final class AppOpenAd extends InterstitialAd {
    private AppOpenAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        deliver(new AppOpenAd(adUnitId), callback);
    }
}
