package crashlytics;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Crashlytics' deferred provider: whenAvailable(handler) runs the handler now when the
 * value is provided, else queues it; set(value) provides it and runs the queue.
 */
public final class OptionalProvider implements Deferred {
    private final List<DeferredHandler> queue = new ArrayList<>();
    private Object value;

    @Override
    public void whenAvailable(DeferredHandler handler) {
        Object provided;
        synchronized (this) {
            provided = value;
            if (provided == null) {
                queue.add(handler);
                return;
            }
        }
        handler.handle(provided);
    }

    /**
     * Setting twice replaces the value, where Crashlytics' provider throws.
     */
    public void set(Object provided) {
        List<DeferredHandler> waiting;
        synchronized (this) {
            value = provided;
            waiting = new ArrayList<>(queue);
            queue.clear();
        }
        for (DeferredHandler handler : waiting) {
            handler.handle(provided);
        }
    }
}
