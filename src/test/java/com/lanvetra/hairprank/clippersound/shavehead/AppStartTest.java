/*
 * Checks what screens start as they are created. Each screen that implements ConsentHost must
 * request a consent update and start the ads SDK, while the settings screen does neither. The
 * second test finds the app's AppOpenManager among the application's lifecycle callbacks and
 * counts, through a content callback, how often its app-open ad shows as screens come and go.
 */
package com.lanvetra.hairprank.clippersound.shavehead;

import static org.junit.Assert.*;

import com.lanvetra.hairprank.clippersound.shavehead.Ui.AgreementActivity;
import com.lanvetra.hairprank.clippersound.shavehead.Ui.HomeActivity;
import com.lanvetra.hairprank.clippersound.shavehead.Ui.SelectMachineActivity;
import com.lanvetra.hairprank.clippersound.shavehead.Ui.SettingsActivity;
import com.lanvetra.hairprank.clippersound.shavehead.Ui.SplashScreen;
import com.lanvetra.hairprank.clippersound.shavehead.Utils.AppOpenManager;

import ads.FullScreenContentCallback;
import ads.MobileAds;

import consent.ConsentInformation;
import consent.UserMessagingPlatform;

import java.util.List;

import listeners.ConsentHost;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** What the app starts: the consent update and the ads SDK per consent-host screen, the app-open ad. */
public class AppStartTest extends AppCase {

    /** The one consent information, back to its state before any update, and the SDK not started. */
    static ConsentInformation consent() {
        ConsentInformation information = UserMessagingPlatform.getConsentInformation(app());
        // The consent information and the SDK flag are shared across screens, so each case resets
        // them; otherwise a later screen would pass on the first screen's update.
        information.status = 0;
        information.updateRequested = false;
        MobileAds.getInstance().started = false;
        return information;
    }

    @Test
    public void eachConsentHostScreenRunsTheConsentUpdateAndStartsTheAdsSdk() {
        for (Class<? extends ConsentHost> screen : List.of(SplashScreen.class, AgreementActivity.class, HomeActivity.class, SelectMachineActivity.class)) {
            ConsentInformation information = consent();
            // Only create runs, so updateRequested being true already shows that onCreate asks for
            // the update; idle then lets its answer arrive.
            ConsentHost host = Robolectric.buildActivity(screen).create().get();
            assertTrue(information.updateRequested);
            idle();
            assertSame(information, host.consentInformation);
            assertTrue(information.canRequestAds());
            assertTrue(host.consentChecked.get());
            assertTrue(MobileAds.getInstance().started);
        }
        ConsentInformation information = consent();
        Robolectric.buildActivity(SettingsActivity.class).create();
        idle();
        assertFalse(information.updateRequested);
        assertFalse(MobileAds.getInstance().started);
    }

    @Test
    public void appOpenAdShowsWhenTheAppComesToTheForeground() {
        AppOpenManager manager = null;
        // Reads the platform's private list of registered callbacks by reflection; if several
        // AppOpenManager objects were registered, the last one would be kept.
        for (Object callbacks : (List<?>) ReflectionHelpers.getField(app(), "mActivityLifecycleCallbacks")) {
            if (callbacks instanceof AppOpenManager) {
                manager = (AppOpenManager) callbacks;
            }
        }
        // A one-element array lets the anonymous callback count shows.
        int[] shown = {0};
        FullScreenContentCallback counter = new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                shown[0]++;
            }
        };
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).create();
        idle();
        manager.appOpenAd.setCallback(counter);
        home.start().resume();
        assertEquals(1, shown[0]);
        idle();
        // The callback is set again on whatever manager.appOpenAd holds after idle, so a newly
        // loaded ad is counted too.
        manager.appOpenAd.setCallback(counter);
        // A settings screen coming up and going away must not add a show; only home coming back
        // from stopped brings the count to 2.
        launch(SettingsActivity.class).pause().stop();
        assertEquals(1, shown[0]);
        home.pause().stop();
        home.restart().resume();
        assertEquals(2, shown[0]);
    }
}
