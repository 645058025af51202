package com.lanvetra.hairprank.clippersound.shavehead;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ImageView;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;

/** What the screen tests share: a phone with a media engine, online unless a test goes offline. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppCase {
    @Before
    public void phone() {
        // Every media source reports a 1000 ms duration, so players can prepare and play.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Animation frames come as the clock advances, not all at once.
        ShadowChoreographer.setPaused(true);
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(app());
    }

    static void offline() {
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** Brings a screen up as the app does, and lets the work it posts run. */
    static <T extends Activity> ActivityController<T> launch(Class<T> screen) {
        // setup runs create through resume plus a first layout before posted work is drained.
        ActivityController<T> controller = Robolectric.buildActivity(screen).setup();
        idle();
        return controller;
    }

    /** Lets posted work run, with the frames that come meanwhile. */
    static void idle() {
        // 20 ms of clock, which is two 10 ms frames.
        wait(20);
    }

    /** Advances the clock a frame at a time, so animations see each frame. */
    static void wait(int millis) {
        // Steps of at most 10 ms; for example, 25 ms runs as 10, 10 and 5.
        for (int step = 0; step < millis; step += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(10, millis - step)));
        }
    }

    /** The screen the activity started last, or null. */
    static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Explicit intents give the component's short class name, such as ".Ui.HomeActivity";
        // implicit ones give their action.
        return intent == null ? null : intent.getComponent() == null ? intent.getAction() : intent.getComponent().getShortClassName();
    }

    /** Whether the image shows the drawable; Glide loads off the main thread, so this waits for it. */
    static boolean shows(ImageView view, int drawableRes) throws InterruptedException {
        // The resource's pixel at (24, 24) stands for the expected image and is compared with the
        // shown bitmap's centre pixel.
        int expected = BitmapFactory.decodeResource(app().getResources(), drawableRes).getPixel(24, 24);
        // Up to 150 tries of 20 ms clock and 20 ms real sleep, about 3 s in all, before answering
        // false.
        for (int i = 0; i < 150; i++) {
            idle();
            Drawable drawable = view.getDrawable();
            if (drawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                if (bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2) == expected) {
                    return true;
                }
            }
            // A real sleep, because the loading thread is not driven by the main looper's clock.
            Thread.sleep(20);
        }
        return false;
    }
}
