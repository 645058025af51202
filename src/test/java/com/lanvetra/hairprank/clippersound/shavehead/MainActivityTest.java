/*
 * Launches the clipper screen under different saved settings and drives it through its buttons,
 * sent proximity readings, and pause and resume. Each test checks what the screen exposes through
 * getters: the playing flag, the MediaPlayer and its shadow state, the machine image, the
 * vibrator, the button icons, and whether the sensor listener is registered. Image checks go
 * through AppCase.shows, which waits for the image to load off the main thread.
 */
package com.lanvetra.hairprank.clippersound.shavehead;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowVibrator;

/** The clipper screen: toggle, vibration and sensor buttons, proximity readings, pause and resume. */
public class MainActivityTest extends AppCase {

    /**
     * Gives the drawable resource the icon was set from, so icons compare as resource ids.
     */
    static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    static SensorManager sensors() {
        return (SensorManager) app().getSystemService(Context.SENSOR_SERVICE);
    }

    /**
     * Sends one reading holding only the distance to every listener registered on the shadow
     * sensor manager.
     */
    static void proximity(Sensor sensor, float distance) {
        shadowOf(sensors()).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, new float[] {distance}).build());
    }

    @Test
    public void toggleStartsAndStopsTheClipperOnBothToggleKinds() throws Exception {
        // With machine_3 saved, the playing image must be skin_3; vibration is on, so the toggle
        // must also vibrate for 1000 ms.
        prefs().edit().putBoolean("vibration", true).putString("machine", "machine_3").apply();
        // The same checks run with the sensor setting off and on, since the toggle must work
        // either way.
        for (boolean sensor : new boolean[] {false, true}) {
            prefs().edit().putBoolean("sensor", sensor).apply();
            MainActivity main = launch(MainActivity.class).get();
            Vibrator vibrator = (Vibrator) app().getSystemService(Context.VIBRATOR_SERVICE);
            // Reset before the click, so the vibration seen comes from this toggle and not from an
            // earlier launch.
            ShadowVibrator.reset();
            main.getToggleBtn().performClick();
            assertTrue(main.isPlaying());
            assertTrue(main.getMediaPlayer().isPlaying());
            assertTrue(shows(main.getMachineImage(), R.drawable.skin_3));
            assertTrue(shadowOf(vibrator).isVibrating());
            assertEquals(1000, shadowOf(vibrator).getMilliseconds());
            MediaPlayer playing = main.getMediaPlayer();
            // Stopping ends the old player (END in its shadow) and puts a new one in its place, so
            // getMediaPlayer must be read again after each toggle.
            main.getToggleBtn().performClick();
            assertFalse(main.isPlaying());
            assertEquals(State.END, shadowOf(playing).getState());
            assertNotSame(playing, main.getMediaPlayer());
            assertTrue(shows(main.getMachineImage(), R.drawable.skin_off));
        }
    }

    @Test
    public void withoutVibrationTheToggleOnlyPlays() {
        MainActivity main = launch(MainActivity.class).get();
        main.getToggleBtn().performClick();
        assertTrue(main.getMediaPlayer().isPlaying());
        assertFalse(shadowOf((Vibrator) app().getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
        // With no vibration key saved, vibration counts as off, both for the toggle and for the
        // icon.
        assertEquals(R.drawable.vib_off, icon(main.getVibrationBtn()));
    }

    @Test
    public void vibrationAndSensorButtonsFlipTheirSettings() {
        MainActivity main = launch(MainActivity.class).get();
        assertEquals(R.drawable.vib_off, icon(main.getVibrationBtn()));
        main.getVibrationBtn().performClick();
        // Each getBoolean default is the opposite of the expected value, so a missing key fails
        // the check.
        assertTrue(prefs().getBoolean("vibration", false));
        assertEquals(R.drawable.vib_on, icon(main.getVibrationBtn()));
        main.getVibrationBtn().performClick();
        assertFalse(prefs().getBoolean("vibration", true));
        assertEquals(R.drawable.vib_off, icon(main.getVibrationBtn()));

        assertEquals(R.drawable.sensor_off, icon(main.getSensorBtn()));
        main.getSensorBtn().performClick();
        assertTrue(prefs().getBoolean("sensor", false));
        assertEquals(R.drawable.sensor_on, icon(main.getSensorBtn()));
        // Turning the sensor on registers the screen's listener and turning it off removes it,
        // alongside the saved flag and the icon.
        assertTrue(shadowOf(sensors()).hasListener(main.getSensorEventListener()));
        main.getSensorBtn().performClick();
        assertFalse(prefs().getBoolean("sensor", true));
        assertEquals(R.drawable.sensor_off, icon(main.getSensorBtn()));
        assertFalse(shadowOf(sensors()).hasListener(main.getSensorEventListener()));
    }

    @Test
    public void nearReadingPlaysAndFarReadingStops() throws Exception {
        Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_PROXIMITY);
        shadowOf(sensor).setMaximumRange(5f);
        // The proximity sensor is registered before launch, and its maximum range of 5 is the
        // distance the far reading sends later.
        shadowOf(sensors()).addSensor(sensor);
        prefs().edit().putBoolean("sensor", true).putString("machine", "machine_2").apply();
        MainActivity main = launch(MainActivity.class).get();
        assertEquals(R.drawable.sensor_on, icon(main.getSensorBtn()));
        // A distance of 0 starts playing and shows skin_2, the image for machine_2.
        proximity(sensor, 0f);
        assertTrue(main.getMediaPlayer().isPlaying());
        assertTrue(shows(main.getMachineImage(), R.drawable.skin_2));
        MediaPlayer playing = main.getMediaPlayer();
        // A distance of 5, equal to the maximum range, stops playback: the old player ends and the
        // new one is not playing.
        proximity(sensor, 5f);
        assertEquals(State.END, shadowOf(playing).getState());
        assertFalse(main.getMediaPlayer().isPlaying());
        assertTrue(shows(main.getMachineImage(), R.drawable.skin_off));
    }

    @Test
    public void pauseReleasesThePlayerAndResumeMakesANewOne() {
        prefs().edit().putBoolean("sensor", true).apply();
        ActivityController<MainActivity> controller = launch(MainActivity.class);
        MediaPlayer first = controller.get().getMediaPlayer();
        controller.pause();
        // Pause ends the player and removes the sensor listener; resume builds a new player left
        // in PREPARED, not playing, and registers the listener again.
        assertEquals(State.END, shadowOf(first).getState());
        assertFalse(shadowOf(sensors()).hasListener(controller.get().getSensorEventListener()));
        controller.resume();
        assertNotSame(first, controller.get().getMediaPlayer());
        assertEquals(State.PREPARED, shadowOf(controller.get().getMediaPlayer()).getState());
        assertTrue(shadowOf(sensors()).hasListener(controller.get().getSensorEventListener()));
    }
}
