package event;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for Google Mobile Ads' listener dispatch: hands an event to the listener in a slot
 * when the slot is set.
 */
public final class ListenerDispatch {
    public static void dispatch(AtomicReference ref, Event event) {
        Object listener = ref.get();
        if (listener != null) {
            ((Listener) listener).a(event);
        }
    }

    /** A listener that takes events. */
    public interface Listener {
        void a(Event event);
    }

    /** An event: its kind and the values it carries. */
    public static class Event {
        public final int kind;
        public final Object[] values;

        public Event(int kind, Object... values) {
            this.kind = kind;
            this.values = values;
        }
    }
}
