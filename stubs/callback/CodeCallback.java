package callback;

import event.ListenerDispatch;

/**
 * Stand-in for a Google Mobile Ads event that carries an error code.
 */
public final class CodeCallback extends ListenerDispatch.Event {
    public CodeCallback(int code, int kind) {
        super(kind, code);
    }
}
