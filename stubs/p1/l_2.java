package p1;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Stand-in for the consent SDK's update requester; u runs the update on the main thread.
 */
public final class l_2 {
    public final Executor u = command -> new Handler(Looper.getMainLooper()).post(command);
}
