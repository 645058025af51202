/*
 * Runs the app inside Robolectric's sandbox as a scripted phone. main hands the class to JUnit so
 * the runner can build the sandbox; run() sets up the sound, sensor and network fakes, launches
 * the launcher activity and then reads commands. Each command acts on the showing dialog or on the
 * activity at the end of stack. settle() then drains the main looper, waits for Glide loads, turns
 * started intents into pushed activities or "left the app" lines, and destroys finishing
 * activities before printing the screen. stack and foreground are the shared state that push,
 * settle and the home/return commands keep in step.
 */
package host;

// The host that plays the phone's part for the app on Robolectric: it launches the app as a tap on
// its icon does, gives it a sound engine, a proximity sensor, a vibrator and a network, reads
// commands from standard input, one a line, and prints the screen after each.

import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.graphics.*;
import android.hardware.*;
import android.net.*;
import android.os.*;
import android.text.*;
import android.text.style.ClickableSpan;
import android.view.*;
import android.widget.*;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.R;
import com.bumptech.glide.request.Request;
import com.lanvetra.hairprank.clippersound.shavehead.MainActivity;

import java.io.*;
import java.time.Duration;
import java.util.*;

import org.junit.Test;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Phone {
    /** Robolectric builds its sandbox in its JUnit runner. */
    public static void main(String[] args) {
        // JUnitCore runs the single @Test method, run(); failures are reported only through the
        // Result, so their traces are copied to stderr.
        Result result = new JUnitCore().run(Phone.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        // The exit code is 0 only when run() returned without throwing.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * One choreographer frame in milliseconds; settle and the wait command move the clock in steps
     * of this size.
     */
    private final long frame = ShadowChoreographer.getFrameDelay().toMillis();
    /**
     * Activities in launch order, the last being top(); an empty list means the app has closed and
     * ends the command loop.
     */
    private final List<ActivityController<?>> stack = new ArrayList<>();
    /**
     * True while top() is resumed; push, settle, home and return keep it in step so pause/stop and
     * restart/resume always come in pairs, e.g. a second "home" does nothing.
     */
    private boolean foreground;
    private Application app;
    private ShadowLooper looper;

    @Test
    public void run() throws Exception {
        app = RuntimeEnvironment.getApplication();
        looper = shadowOf(Looper.getMainLooper());
        // Frames come only as the clock moves, so animations take their time.
        ShadowChoreographer.setPaused(true);
        // clippersound.wav lasts one second.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The maximum range is 5, so "far" reports 5 and "near" reports 0.
        Sensor proximity = ShadowSensor.newInstance(Sensor.TYPE_PROXIMITY);
        shadowOf(proximity).setMaximumRange(5f);
        ShadowSensorManager sensors = shadowOf(app.getSystemService(SensorManager.class));
        sensors.addSensor(proximity);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // The starting network is kept so "online" can restore the same NetworkInfo after
        // "offline" set it to null.
        NetworkInfo network = connectivity.getActiveNetworkInfo();

        // Launches the app with the intent the launcher would send.
        push(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        settle();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        // settle() is the loop's update step, so every line, even an unknown command, is followed
        // by exactly one screen print.
        for (String line; !stack.isEmpty() && (line = in.readLine()) != null && !line.trim().equals("quit"); settle()) {
            System.out.println("> " + line.trim());
            // The added space makes split always give two parts: "back" becomes "back" and "", and
            // "tap go" becomes "tap" and "go ", which trims to "go".
            String[] words = (line.trim() + " ").split(" ", 2);
            String command = words[0];
            String arg = words[1].trim();
            // Only tap and link name a view; find prints "no view" and gives null for an unknown
            // id.
            View view = command.matches("tap|link") ? find(arg) : null;
            if (view instanceof Toolbar) {
                // A toolbar is tapped on its navigation button, the back arrow.
                for (View child : views(view)) {
                    // The last ImageButton in depth-first order is chosen; without one, the
                    // toolbar itself stays the target.
                    view = child instanceof ImageButton ? child : view;
                }
            }
            // Taps on a hidden or disabled view are ignored silently, as they would be on a real
            // screen.
            if (command.equals("tap") && view != null && view.isShown() && view.isEnabled()) {
                view.performClick();
            } else if (command.equals("link") && view instanceof TextView) {
                // Copying into a SpannableString lets getSpans work whatever CharSequence the view
                // holds; every clickable span in the text fires, not only the first.
                Spanned text = new SpannableString(((TextView) view).getText());
                for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
                    span.onClick(view);
                }
            } else if (command.equals("back") && dialog() != null) {
                dialog().onBackPressed();
            } else if (command.equals("back")) {
                top().get().onBackPressed();
            } else if (command.equals("wait")) {
                // The clock moves a frame at a time, so animations get their frames.
                for (long ms = arg.matches("\\d+") ? Long.parseLong(arg) : 0; ms > 0; ms -= frame) {
                    looper.idleFor(Duration.ofMillis(Math.min(ms, frame)));
                }
            } else if (command.matches("near|far")) {
                float[] distance = {command.equals("near") ? 0f : proximity.getMaximumRange()};
                sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(proximity, distance).build());
            } else if (command.equals("home") && foreground) {
                top().pause().stop();
                foreground = false;
            } else if (command.equals("return") && !foreground) {
                top().restart().resume();
                foreground = true;
            } else if (command.matches("offline|online")) {
                // With a null active network, AdUtils.canLoadAds gives false, so later ad loads
                // are skipped.
                shadowOf(connectivity).setActiveNetworkInfo(command.equals("online") ? network : null);
            } else if (command.equals("shot")) {
                shot(arg);
            }
        }
    }

    /**
     * Callers reach this only while stack is non-empty: the command loop checks before each line,
     * and print returns early.
     */
    private ActivityController<?> top() {
        return stack.get(stack.size() - 1);
    }

    private Dialog dialog() {
        // The latest dialog stays known after it is dismissed, so only one still showing counts.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The view and all the views inside it. */
    private static List<View> views(View view) {
        // Depth-first pre-order, each view before its children; a view that is not a ViewGroup
        // gives a one-element list.
        List<View> views = new ArrayList<>(List.of(view));
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            views.addAll(views(((ViewGroup) view).getChildAt(i)));
        }
        return views;
    }

    private void push(Intent intent) throws ClassNotFoundException {
        // The shown activity is paused and stopped before the new one is created, following the
        // order the system uses.
        if (foreground) {
            top().pause().stop();
        }
        Class<?> type = Class.forName(intent.getComponent().getClassName());
        // setup() takes the new activity through create, start and resume, so it becomes the shown
        // top.
        stack.add(Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup());
        foreground = true;
    }

    private void settle() throws Exception {
        // Repeats until a pass neither starts nor finishes an activity, because a new activity can
        // post work that starts or finishes another.
        for (boolean changed = true; changed; ) {
            // A changed view holds posted work back until the next frame.
            looper.idleFor(Duration.ofMillis(frame));
            // Glide loads images on its own threads.
            for (int i = 0; i < 300 && !stack.isEmpty() && views(top().get().getWindow().getDecorView()).stream()
                    .map(v -> v.getTag(R.id.glide_custom_view_target_tag))
                    .anyMatch(request -> request instanceof Request && ((Request) request).isRunning()); i++) {
                Thread.sleep(10);
                looper.idle();
            }
            changed = false;
            // Each call takes one queued intent off, so the loop empties the queue.
            for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; changed = true) {
                // Only the app's own activities can be built; any other target is reported as
                // leaving the app.
                if (intent.getComponent() != null && intent.getComponent().getPackageName().equals(app.getPackageName())) {
                    push(intent);
                } else {
                    // A chooser shows the intent it offers.
                    Intent shown = intent.hasExtra(Intent.EXTRA_INTENT) ? intent.getParcelableExtra(Intent.EXTRA_INTENT) : intent;
                    System.out.println("left the app: " + intent.getAction() + " "
                            + Objects.toString(shown.getData(), shown.getStringExtra(Intent.EXTRA_TEXT)));
                }
            }
            // Iterates over a copy because stack is changed inside the loop.
            for (ActivityController<?> controller : new ArrayList<>(stack)) {
                if (controller.get().isFinishing()) {
                    // Only a finishing activity that was the resumed top needs pausing; the one
                    // beneath is then restarted and resumed, as after a back press.
                    boolean shownTop = controller == top() && foreground;
                    if (shownTop) {
                        controller.pause().stop();
                    }
                    // destroy() returns the controller itself, so the destroyed controller is what
                    // gets removed.
                    stack.remove(controller.destroy());
                    if (shownTop && !stack.isEmpty()) {
                        top().restart().resume();
                    }
                    changed = true;
                }
            }
        }
        print();
    }

    private View find(String name) {
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        // An id of 0 means the name is unknown; a showing dialog is searched instead of the
        // activity.
        View view = id == 0 ? null : (dialog() != null ? dialog().getWindow() : top().get().getWindow()).findViewById(id);
        if (view == null) {
            System.out.println("no view " + name);
        }
        return view;
    }

    private void print() {
        if (stack.isEmpty()) {
            System.out.println("screen: none, the app has closed");
            return;
        }
        Activity top = top().get();
        System.out.println("screen: " + top.getClass().getSimpleName() + (foreground ? "" : " (in the background)"));
        // Only the tree under the content view is listed, not the rest of the window's decor.
        printViews(top.findViewById(android.R.id.content));
        if (dialog() != null) {
            System.out.println("dialog:");
            printViews(dialog().findViewById(android.R.id.content));
        }
        if (top instanceof MainActivity && foreground) {
            // Unlike isPlaying(), the state can be read after release too.
            boolean playing = shadowOf(((MainActivity) top).getMediaPlayer()).getState() == ShadowMediaPlayer.State.STARTED;
            System.out.println("sound: " + (playing ? "playing" : "off"));
        }
        ShadowVibrator vibrator = shadowOf(app.getSystemService(Vibrator.class));
        if (vibrator.isVibrating()) {
            System.out.println("vibrating: " + vibrator.getMilliseconds() + " ms");
        }
        System.out.println();
    }

    private void printViews(View root) {
        for (View view : views(root)) {
            // Views without an id from the app's own resources, or not shown, are left out of the
            // listing.
            String name = name(view.getId());
            if (name == null || !view.isShown()) {
                continue;
            }
            String line = "  " + name;
            line += view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
            line += view instanceof CompoundButton ? (((CompoundButton) view).isChecked() ? " checked" : " unchecked") : "";
            line += view.isEnabled() ? "" : " disabled";
            if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
                // A Glide drawable has no resource id; Glide's request, kept in the view, has it.
                Object glide = view.getTag(R.id.glide_custom_view_target_tag);
                // Glide's request keeps its model in a private field named "model", so it is read
                // by reflection.
                Object model = glide != null ? ReflectionHelpers.getField(glide, "model") : null;
                int id = shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
                // The model is used only when the drawable has no resource id and the model is an
                // Integer, that is, a resource id handed to Glide.
                id = id == 0 && model instanceof Integer ? (Integer) model : id;
                line += name(id) != null ? " image=" + name(id) : "";
            }
            System.out.println(line);
        }
    }

    /** The name of one of the app's own resources (package id 0x7f), or null. */
    private String name(int id) {
        // The top byte of an id is its package id: 0x7f0a0012 >>> 24 is 0x7f and gives the entry
        // name, while a framework id starting 0x01 gives 1, so the result is null.
        return id >>> 24 == 0x7f ? app.getResources().getResourceEntryName(id) : null;
    }

    private void shot(String file) throws IOException {
        View decor = top().get().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        if (dialog() != null) {
            // The dialog is centred over the dimmed screen.
            View window = dialog().getWindow().getDecorView();
            // Alpha 0x99 (153 of 255, about 60%) black dims the drawn screen beneath the dialog.
            canvas.drawColor(0x99000000);
            // For example, a 1080 px wide screen and a 900 px wide dialog shift the dialog 90 px
            // to the right.
            canvas.translate((decor.getWidth() - window.getWidth()) / 2f, (decor.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
