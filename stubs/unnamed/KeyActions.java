package unnamed;

import android.view.KeyEvent;

/** Stand-in for KeyEvent.type: 2 = KeyDown, 1 = KeyUp, 0 = Unknown. */
public final class KeyActions {
    private KeyActions() {
    }

    public static int actionType(KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                return 2;
            case KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }
}
