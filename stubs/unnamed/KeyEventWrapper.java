package unnamed;

/** Stand-in for androidx.compose.ui.input.key.KeyEvent (boxed): the Android key event it wraps. */
public final class KeyEventWrapper {
    public final android.view.KeyEvent event;

    public KeyEventWrapper(android.view.KeyEvent event) {
        this.event = event;
    }
}
