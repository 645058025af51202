/*
 * Robolectric tests for the settings screen, using the public views it exposes. Each test starts
 * from launch(). The switch test then checks prefs() and a second launch. The intent test reads
 * the started intents from the activity's shadow. The back-arrow test finds the toolbar's button
 * by type and checks that the activity is finishing.
 */
package com.lanvetra.hairprank.clippersound.shavehead;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;

import com.lanvetra.hairprank.clippersound.shavehead.Ui.SettingsActivity;

import org.junit.Test;

/** The settings screen: two saved switches, share, rate and the toolbar's back arrow. */
public class SettingsActivityTest extends AppCase {

    @Test
    public void switchesSaveTheirValueAndShowItAgainOnResume() {
        SettingsActivity settings = launch(SettingsActivity.class).get();
        assertFalse(settings.sensorSwitch.isChecked());
        settings.sensorSwitch.performClick();
        settings.vibrationSwitch.performClick();
        // Reading with default false means true can only come from a stored value.
        assertTrue(prefs().getBoolean("sensor", false));
        assertTrue(prefs().getBoolean("vibration", false));
        // A second launch must show the stored values again, so the switches are filled from
        // prefs, not from their layout defaults.
        SettingsActivity again = launch(SettingsActivity.class).get();
        assertTrue(again.sensorSwitch.isChecked());
        assertTrue(again.vibrationSwitch.isChecked());
        again.vibrationSwitch.performClick();
        // Here the default is true, so false proves that the click stored false.
        assertFalse(prefs().getBoolean("vibration", true));
    }

    @Test
    public void shareAndRateSendTheirIntents() {
        SettingsActivity settings = launch(SettingsActivity.class).get();
        settings.shareNow.performClick();
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real share intent in EXTRA_INTENT. Its text must end with the
        // store query for this package.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=" + settings.getPackageName()));
        settings.rateUs.performClick();
        assertEquals("market://details?id=" + settings.getPackageName(), shadowOf(settings).getNextStartedActivity().getDataString());
    }

    @Test
    public void toolbarBackArrowLeaves() {
        SettingsActivity settings = launch(SettingsActivity.class).get();
        // The navigation button has no id to look it up by, so every ImageButton child of the
        // toolbar is clicked.
        for (int i = 0; i < settings.toolbar.getChildCount(); i++) {
            View child = settings.toolbar.getChildAt(i);
            if (child instanceof ImageButton) {
                child.performClick();
            }
        }
        assertTrue(settings.isFinishing());
    }
}
