/*
 * Robolectric tests for the splash screen. wait() advances the clock through the loading bar.
 * Start is clicked with no ad after offline(), or with a loaded interstitial, when the next screen
 * opens only after idle(). The activity is also run through a controller down to destroy, to check
 * its native ad.
 */
package com.lanvetra.hairprank.clippersound.shavehead;

import static org.junit.Assert.*;

import android.view.View;

import com.google.android.gms.internal.ads.gn;
import com.lanvetra.hairprank.clippersound.shavehead.Ui.SplashScreen;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** The splash screen: the 8 s bar, then Start to the agreement or home, after a loaded interstitial. */
public class SplashScreenTest extends AppCase {

    @Test
    public void barRunsEightSecondsThenStartShows() {
        SplashScreen splash = launch(SplashScreen.class).get();
        // At 7900 ms the 8 s bar must be past 90 but not yet full. Another 200 ms takes it to 8100
        // ms, past the end.
        wait(7900);
        assertEquals(View.GONE, splash.startButton.getVisibility());
        assertTrue(splash.progressBar.getProgress() > 90);
        assertTrue(splash.progressBar.getProgress() < splash.progressBar.getMax());
        wait(200);
        assertEquals(splash.progressBar.getMax(), splash.progressBar.getProgress());
        assertEquals(View.VISIBLE, splash.startButton.getVisibility());
        assertEquals(View.GONE, splash.progressBar.getVisibility());
        assertEquals(View.GONE, splash.textLoading.getVisibility());
    }

    @Test
    public void startOpensTheAgreementOnAFirstRunAndHomeOnceAccepted() {
        offline();
        SplashScreen first = launch(SplashScreen.class).get();
        first.startButton.performClick();
        assertEquals(".Ui.AgreementActivity", next(first));
        assertTrue(first.isFinishing());
        // The key is spelled as the app reads it. Storing false marks the agreement as accepted,
        // so Start goes to home.
        prefs().edit().putBoolean("showCalllAgreement", false).apply();
        SplashScreen later = launch(SplashScreen.class).get();
        later.startButton.performClick();
        assertEquals(".Ui.HomeActivity", next(later));
    }

    @Test
    public void startShowsALoadedInterstitialAndMovesOnWhenItIsDismissed() {
        SplashScreen splash = launch(SplashScreen.class).get();
        assertNotNull(splash.interstitialAd);
        splash.startButton.performClick();
        // null means that no activity was started while the ad is on screen.
        assertNull(next(splash));
        idle();
        assertEquals(".Ui.AgreementActivity", next(splash));
        // The reference is cleared after dismissal, so the shown ad is not reused.
        assertNull(splash.interstitialAd);
    }

    @Test
    public void destroyingTheSplashFreesItsNativeAd() {
        ActivityController<SplashScreen> controller = launch(SplashScreen.class);
        // The stub loader hands a gn for a non-empty ad unit id. Its flag records the destroy()
        // call.
        gn nativeAd = (gn) controller.get().nativeUtils.nativeAd;
        assertFalse(nativeAd.a.destroyed);
        controller.pause().stop().destroy();
        assertTrue(nativeAd.a.destroyed);
    }
}
