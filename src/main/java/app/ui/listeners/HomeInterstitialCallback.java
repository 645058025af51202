/*
 * Reacts to the lifecycle of an interstitial ad shown from HomeActivity. After dismissal it asks
 * the activity to load the next ad and opens MainActivity. After a failed show it clears the ad
 * and still opens MainActivity, and on showing it only logs.
 */
package app.ui.listeners;

import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;

import ads.AdError;
import ads.FullScreenContentCallback;
import com.lanvetra.hairprank.clippersound.shavehead.MainActivity;
import com.lanvetra.hairprank.clippersound.shavehead.Ui.HomeActivity;

public class HomeInterstitialCallback extends FullScreenContentCallback {

    public final HomeActivity activity;
    /**
     * Fixed at 1 and never changed, so the dismiss path always opens MainActivity.
     */
    public final int showOnDismiss = 1;
    public HomeInterstitialCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("showInterstitial", "Ad was dismissed.");
        activity.loadInterstitialAd();
        if (showOnDismiss == 1) {
            activity.startActivity(new Intent(activity, MainActivity.class));
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        // Called when fullscreen content failed to show.
        Log.d("showInterstitial", "Ad failed to show.");
        // Clears the ad so it is not shown again after failing, and opens the main screen anyway.
        activity.interstitialAd = null;
        activity.startActivity(new Intent(activity, MainActivity.class));
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("showInterstitial", "Ad showed fullscreen content.");
    }

}
