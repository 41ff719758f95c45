/*
 * Sends a key event to one of two optional handlers: onPreviewKey uses previewHandler and onKey
 * uses keyHandler. Each wraps the event in a KeyEventWrapper and returns the handler's answer as
 * consumed or not.
 */
package unnamed;

import android.view.KeyEvent;

/**
 * Either handler may be null. A missing handler returns false and leaves the event unconsumed.
 */
public final class KeyInputNode extends NodeBase implements KeyHandlerNode {
    public Function1 previewHandler;
    public Function1 keyHandler;

    @Override
    public final boolean onPreviewKey(KeyEvent event) {
        // Copied to a local, so the null check and the call always use the same handler even if
        // the field is reassigned.
        Function1 keyHandler = this.previewHandler;

        if (keyHandler != null) {
            // The handler must return a non-null Boolean, because null fails on unboxing.
            return (Boolean) keyHandler.apply(new KeyEventWrapper(event));
        }

        return false;
    }

    @Override
    public final boolean onKey(KeyEvent event) {
        Function1 keyHandler = this.keyHandler;

        if (keyHandler != null) {
            return (Boolean) keyHandler.apply(new KeyEventWrapper(event));
        }

        return false;
    }
}
