/*
 * Clicks the home screen's buttons and works its exit dialog, reading each started screen through
 * AppCase's next and the dialog through ShadowDialog.getLatestDialog.
 */
package com.lanvetra.hairprank.clippersound.shavehead;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.lanvetra.hairprank.clippersound.shavehead.Ui.HomeActivity;

import interstitial.InterstitialAd;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The home screen's three buttons and its exit dialog. */
public class HomeActivityTest extends AppCase {

    @Test
    public void buttonsOpenTheClipperThePickerAndTheSettings() {
        // Offline there is no interstitial, so each click starts its screen at once; online, the
        // start click first goes through the interstitial, as the next test shows.
        offline();
        HomeActivity home = launch(HomeActivity.class).get();
        home.startButton.performClick();
        assertEquals(".MainActivity", next(home));
        home.machinesButton.performClick();
        assertEquals(".Ui.SelectMachineActivity", next(home));
        home.settingsButton.performClick();
        assertEquals(".Ui.SettingsActivity", next(home));
    }

    @Test
    public void startShowsALoadedInterstitialFirstAndLoadsTheNext() {
        HomeActivity home = launch(HomeActivity.class).get();
        InterstitialAd first = home.interstitialAd;
        assertNotNull(first);
        home.startButton.performClick();
        // Online, the click shows the loaded interstitial and starts nothing yet; MainActivity
        // follows only after idle, with a fresh interstitial loaded in place of the shown one.
        assertNull(next(home));
        idle();
        assertEquals(".MainActivity", next(home));
        assertNotNull(home.interstitialAd);
        assertNotSame(first, home.interstitialAd);
    }

    @Test
    public void backOpensTheExitDialog() {
        HomeActivity home = launch(HomeActivity.class).get();
        // Both No and the close icon must dismiss the dialog; back is pressed again each time to
        // reopen it.
        for (int close : new int[] {R.id.tv_no, R.id.iv_close_dialog}) {
            home.onBackPressed();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialog.findViewById(close).performClick();
            assertFalse(dialog.isShowing());
        }
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Rate opens the store page for this package without finishing home; only Yes finishes it.
        dialog.findViewById(R.id.tvRate).performClick();
        assertEquals("market://details?id=" + home.getPackageName(), shadowOf(home).getNextStartedActivity().getDataString());
        assertFalse(home.isFinishing());
        dialog.findViewById(R.id.tv_yes).performClick();
        assertTrue(home.isFinishing());
    }
}
