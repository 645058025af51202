/*
 * Handles interstitial ad events for two screens chosen by the action code: 0 for
 * SelectMachineActivity, any other value for SplashScreen. The target is held as Object and cast
 * in each branch, so a target of the wrong type makes the cast throw ClassCastException. On
 * dismissal the select screen saves the chosen machine and opens MainActivity, while the splash
 * clears its ad and calls openNextScreen. A failed show clears the ad on both screens before
 * moving on.
 */
package app.ui.listeners;

import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import ads.AdError;
import ads.FullScreenContentCallback;
import com.lanvetra.hairprank.clippersound.shavehead.MainActivity;
import com.lanvetra.hairprank.clippersound.shavehead.Ui.SelectMachineActivity;
import com.lanvetra.hairprank.clippersound.shavehead.Ui.SplashScreen;

import androidx.appcompat.app.AppCompatActivity;

import storage.TinyDb;

public class InterstitialCallback extends FullScreenContentCallback {

    public final int action;
    public final Object target;

    public InterstitialCallback(int action, AppCompatActivity target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        switch (action){
            case 0:{
                Log.d("showInterstitial", "Ad was dismissed.");
                SelectMachineActivity activity = (SelectMachineActivity) target;
                ViewPager viewPager = activity.viewPager;
                // Page index n is stored as machine_(n+1) under the key "machine"; for example,
                // page 2 saves "machine_3". A null pager gives a null page, and pages other than 0
                // to 3 match no branch; in both cases nothing is saved, the earlier stored value
                // stays, and MainActivity still opens.
                Integer currentItem = viewPager != null ? Integer.valueOf(viewPager.getCurrentItem()) : null;
                if (currentItem != null && currentItem.intValue() == 0) {
                    TinyDb tinnyDb = activity.tinnyDb;
                    // apply writes the preference in the background, so the next activity starts
                    // without waiting for the disk.
                    tinnyDb.preferences.edit().putString("machine", "machine_1").apply();
                } else if (currentItem != null && currentItem.intValue() == 1) {
                    TinyDb tinnyDb = activity.tinnyDb;
                    tinnyDb.preferences.edit().putString("machine", "machine_2").apply();
                } else if (currentItem != null && currentItem.intValue() == 2) {
                    TinyDb tinnyDb = activity.tinnyDb;
                    tinnyDb.preferences.edit().putString("machine", "machine_3").apply();
                } else if (currentItem != null && currentItem.intValue() == 3) {
                    TinyDb tinnyDb = activity.tinnyDb;
                    tinnyDb.preferences.edit().putString("machine", "machine_4").apply();
                }
                activity.startActivity(new Intent(activity, MainActivity.class));
                break;
            }
            default:{
                SplashScreen splashScreen = (SplashScreen) target;
                // The ad reference is dropped before moving on, so the splash does not use it
                // again.
                splashScreen.interstitialAd = null;
                splashScreen.openNextScreen();
                break;

            }
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        switch (action){
            case 0:{
                // Clearing interstitialAd before the click matters, because
                // MachineSelectListener's action 0 shows the ad again whenever that field is
                // non-null.
                Log.d("showInterstitial", "Ad failed to show.");
                ((SelectMachineActivity) target).interstitialAd = null;
                // With the ad cleared, the select click saves the machine and opens the main screen.
                ((SelectMachineActivity) target).useButton.performClick();
                break;
            }
            default:{
                ((SplashScreen) target).interstitialAd = null;
                ((SplashScreen) target).openNextScreen();
                break;
            }
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        switch (action){
            case 0:{
                Log.d("showInterstitial", "Ad showed fullscreen content.");
                break;
            }
            default:{

                break;
            }
        }
    }
}
