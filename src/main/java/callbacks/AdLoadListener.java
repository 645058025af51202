/*
 * Routes an interstitial load result to the screen that asked for it, choosing the screen by the
 * tag given at construction. For tags 2, 3 and 5, the activity is cast to its own class and the ad
 * is stored in its interstitialAd field, or the field is cleared on failure, so that screen
 * decides later when to show it. Any other tag shows a loaded ad at once on the activity, and on
 * failure it only logs.
 */
package callbacks;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;

import com.lanvetra.hairprank.clippersound.shavehead.Ui.HomeActivity;
import com.lanvetra.hairprank.clippersound.shavehead.Ui.SelectMachineActivity;
import com.lanvetra.hairprank.clippersound.shavehead.Ui.SplashScreen;

import ads.AdError;

import interstitial.InterstitialAd;
import interstitial.InterstitialAdLoadCallback;

/**
 * Interstitial load results. The tag names the screen: 0 Main, 1 Agreement, 2 Home,
 * 3 SelectMachine, 4 Settings, 5 Splash. Home, SelectMachine and Splash keep the ad for later;
 * the other screens keep no field, so their ad is shown at once.
 */
public class AdLoadListener extends InterstitialAdLoadCallback {

    public final Activity activity;
    public final int tag;

    public AdLoadListener(Activity activity, int tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd ad) {
        Log.d("adsss", "interstitial loaded, tag " + tag);
        // The tag must match the activity's class, because each case casts the activity to that
        // class before writing its field.
        switch (tag) {
            case 2:
                ((HomeActivity) activity).interstitialAd = ad;
                break;
            case 3:
                ((SelectMachineActivity) activity).interstitialAd = ad;
                break;
            case 5:
                ((SplashScreen) activity).interstitialAd = ad;
                break;
            default:
                ad.show(activity);
                break;
        }
    }

    @Override
    public void onAdFailedToLoad(@NonNull AdError adError) {
        Log.d("adsss", "interstitial failed, tag " + tag + ": " + adError);
        // Clearing the field on failure means the screen finds no ad, rather than one from an
        // earlier load.
        switch (tag) {
            case 2:
                ((HomeActivity) activity).interstitialAd = null;
                break;
            case 3:
                ((SelectMachineActivity) activity).interstitialAd = null;
                break;
            case 5:
                ((SplashScreen) activity).interstitialAd = null;
                break;
            // Screens that keep no field have nothing to clear.
            default:
                break;
        }
    }
}
