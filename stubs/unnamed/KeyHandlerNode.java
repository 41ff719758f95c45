package unnamed;

import android.view.KeyEvent;

/** Stand-in for androidx.compose.ui.input.key.KeyInputModifierNode (true: the event is consumed). */
public interface KeyHandlerNode {
    boolean onKey(KeyEvent event);

    boolean onPreviewKey(KeyEvent event);
}
