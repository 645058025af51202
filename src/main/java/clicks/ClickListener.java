package clicks;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;

import com.lanvetra.hairprank.clippersound.shavehead.Ui.HomeActivity;
import com.lanvetra.hairprank.clippersound.shavehead.Ui.SplashScreen;

import app.ui.listeners.InterstitialCallback;

/**
 * Kind 3 is the agreement screen's agree button; kind 4 the splash screen's start button.
 */
public class ClickListener implements View.OnClickListener {

    public final int kind;
    public final Activity activity;

    public ClickListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Every kind other than 3 counts as the splash start button, so the activity must be a
        // SplashScreen.
        switch (kind) {
            case 3: {
                // The key SplashScreen.openNextScreen reads, so later starts skip the agreement.
                PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).edit()
                        .putBoolean("showCalllAgreement", false).apply();
                activity.startActivity(new Intent(activity, HomeActivity.class));
                // Finishing means back from Home does not return to the agreement.
                activity.finish();
                break;
            }
            default: {
                SplashScreen splashScreen = (SplashScreen) activity;
                // With an interstitial loaded, InterstitialCallback moves on once it is dismissed.
                if (splashScreen.interstitialAd != null) {
                    // The callback is set before show so that the dismissal is caught.
                    splashScreen.interstitialAd.setCallback(new InterstitialCallback(1, splashScreen));
                    splashScreen.interstitialAd.show(splashScreen);
                } else {
                    splashScreen.openNextScreen();
                }
                break;
            }
        }
    }
}
