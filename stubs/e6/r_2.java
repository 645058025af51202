package e6;

import java.util.ArrayList;
import java.util.List;

import z6.a_2;
import z6.b_2;

/**
 * Stand-in for Crashlytics' deferred provider: a(handler) runs the handler now when the value is
 * provided, else queues it; set(value) provides it and runs the queue.
 */
public final class r_2 implements b_2 {
    private final List<a_2> queue = new ArrayList<>();
    private Object value;

    public void a(a_2 handler) {
        Object provided;
        synchronized (this) {
            provided = value;
            if (provided == null) {
                queue.add(handler);
                return;
            }
        }
        handler.a(provided);
    }

    public void set(Object provided) {
        List<a_2> waiting;
        synchronized (this) {
            value = provided;
            waiting = new ArrayList<>(queue);
            queue.clear();
        }
        for (a_2 handler : waiting) {
            handler.a(provided);
        }
    }
}
