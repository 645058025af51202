package consent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Stand-in for the consent SDK's update requester; its executor runs the update on the main thread.
 */
public final class ConsentRequester {
    public final Executor executor = command -> new Handler(Looper.getMainLooper()).post(command);
}
