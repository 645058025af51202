/*
 * Checks ad loading across the app's screens in the environment AppCase sets up. Offline, no
 * screen may put a view in its ad frame, keep an interstitial, or log a load or a request. Online,
 * each screen fills its frame with a headlined view and logs its request, and the three
 * interstitial screens keep a loaded ad. Further tests drive failing loads and late native ads
 * through the listeners directly, checking that kept ads are cleared, the frame is hidden, and a
 * replaced or unwanted ad is flagged destroyed.
 */
package com.lanvetra.hairprank.clippersound.shavehead;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.internal.ads.gn;
import com.lanvetra.hairprank.clippersound.shavehead.Ui.AgreementActivity;
import com.lanvetra.hairprank.clippersound.shavehead.Ui.HomeActivity;
import com.lanvetra.hairprank.clippersound.shavehead.Ui.SelectMachineActivity;
import com.lanvetra.hairprank.clippersound.shavehead.Ui.SettingsActivity;
import com.lanvetra.hairprank.clippersound.shavehead.Ui.SplashScreen;

import adlisteners.NativeAdListener;

import ads.AdRequest;

import builders.RequestBuilder;

import callbacks.AdLoadListener;

import interstitial.InterstitialAd;

import nativead.NativeUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/** Ads: none offline; online each screen's native ad in its frame and its interstitial. */
public class AdsTest extends AppCase {

    static FrameLayout frame(Activity screen, int id) {
        return screen.findViewById(id);
    }

    /**
     * Needs an exact match on the whole message under the adsss tag, unlike the prefix check in
     * the offline test.
     */
    static boolean logged(String message) {
        return ShadowLog.getLogsForTag("adsss").stream().anyMatch(log -> log.msg.equals(message));
    }

    @Test
    public void offlineNoAdIsRequested() {
        // Going offline first means every later launch sees no active network.
        offline();
        SplashScreen splash = launch(SplashScreen.class).get();
        HomeActivity home = launch(HomeActivity.class).get();
        SelectMachineActivity select = launch(SelectMachineActivity.class).get();
        assertEquals(0, frame(splash, R.id.splash_native).getChildCount());
        assertEquals(0, frame(launch(AgreementActivity.class).get(), R.id.terms_native).getChildCount());
        assertEquals(0, frame(home, R.id.ad_frame).getChildCount());
        assertEquals(0, frame(select, R.id.ad_frame).getChildCount());
        assertEquals(0, frame(launch(SettingsActivity.class).get(), R.id.ad_frame).getChildCount());
        launch(MainActivity.class);
        assertNull(splash.interstitialAd);
        assertNull(home.interstitialAd);
        assertNull(select.interstitialAd);
        // Prefix checks catch any loadAd or ads requested message, whatever screen or detail
        // follows.
        assertTrue(ShadowLog.getLogsForTag("adsss").stream().noneMatch(log -> log.msg.startsWith("loadAd") || log.msg.startsWith("ads requested")));
    }

    @Test
    public void onlineEachScreenRequestsItsNativeAdAndItsInterstitial() {
        SplashScreen splash = launch(SplashScreen.class).get();
        HomeActivity home = launch(HomeActivity.class).get();
        SelectMachineActivity select = launch(SelectMachineActivity.class).get();
        Activity[] screens = {splash, launch(AgreementActivity.class).get(), home, select, launch(SettingsActivity.class).get()};
        // Paired by index with screens: home, select and settings all use R.id.ad_frame, while
        // splash and agreement have their own frames.
        int[] frames = {R.id.splash_native, R.id.terms_native, R.id.ad_frame, R.id.ad_frame, R.id.ad_frame};
        for (int i = 0; i < screens.length; i++) {
            TextView headline = frame(screens[i], frames[i]).findViewById(R.id.ad_headline);
            // Every screen's frame must show the same headline text, and each screen's request is
            // logged under its simple class name.
            assertEquals("Ad 2247696110", headline.getText().toString());
            assertTrue(logged("ads requested by " + screens[i].getClass().getSimpleName()));
        }
        launch(MainActivity.class);
        assertNotNull(splash.interstitialAd);
        assertNotNull(home.interstitialAd);
        assertNotNull(select.interstitialAd);
        for (int shownAtOnce : new int[] {0, 1, 4}) {
            assertTrue(logged("interstitial loaded, tag " + shownAtOnce));
        }
    }

    @Test
    public void failedLoadsClearTheKeptAdAndHideTheNativeFrame() {
        HomeActivity home = launch(HomeActivity.class).get();
        SelectMachineActivity select = launch(SelectMachineActivity.class).get();
        SplashScreen splash = launch(SplashScreen.class).get();
        // Each load uses an empty unit id and a listener bound to the screen whose interstitialAd
        // the test then expects to be null.
        InterstitialAd.load(home, "", new AdRequest(new RequestBuilder(25)), new AdLoadListener(home, 2));
        InterstitialAd.load(select, "", new AdRequest(new RequestBuilder(25)), new AdLoadListener(select, 3));
        InterstitialAd.load(splash, "", new AdRequest(new RequestBuilder(25)), new AdLoadListener(splash, 5));
        FrameLayout frame = frame(home, R.id.ad_frame);
        new NativeUtils(13).loadNativeAd(home, R.layout.native_ad_large, frame, "", "large");
        // idle lets the posted load work run, so the results reach the listeners before the
        // checks.
        idle();
        assertNull(home.interstitialAd);
        assertNull(select.interstitialAd);
        assertNull(splash.interstitialAd);
        assertEquals(View.GONE, frame.getVisibility());
    }

    @Test
    public void homesSecondNativeAdReplacesTheFirstUnlessTheScreenIsGone() {
        HomeActivity home = launch(HomeActivity.class).get();
        // The ad home shows after launch; a gn built here with another unit id is handed to a
        // fresh NativeAdListener as if it had just loaded.
        gn shown = (gn) home.nativeUtils.nativeAd;
        gn newer = new gn("ca-app-pub-3940256099942544/1");
        new NativeAdListener(home.nativeUtils, home).onNativeAdLoaded(newer);
        // While the screen is alive, the newer ad has the shown one destroyed and takes its place
        // in nativeUtils.nativeAd.
        assertTrue(shown.a.destroyed);
        assertSame(newer, home.nativeUtils.nativeAd);
        home.finish();
        gn late = new gn("ca-app-pub-3940256099942544/2");
        // After finish, the late ad is destroyed on arrival and the kept newer ad stays untouched,
        // so the finished screen keeps its last ad and drops the new one.
        new NativeAdListener(home.nativeUtils, home).onNativeAdLoaded(late);
        assertTrue(late.a.destroyed);
        assertFalse(newer.a.destroyed);
        assertSame(newer, home.nativeUtils.nativeAd);
    }
}
