package unnamed;

import android.view.KeyEvent;

/** Stand-in for KeyEvent.type under another renamed holder; KeyActions is the one implementation. */
public final class KeyEvents {
    private KeyEvents() {
    }

    public static int actionOf(KeyEvent event) {
        return KeyActions.actionType(event);
    }
}
