package unnamed;

import android.view.MotionEvent;
import java.util.List;

/** Stand-in for androidx.compose.ui.input.pointer.PointerEvent: its changes and the Android event behind them. */
public final class PointerEventData {
    public final List changes;
    private final MotionEvent event;

    public PointerEventData(List changes, MotionEvent event) {
        this.changes = changes;
        this.event = event;
    }

    public MotionEvent motionEvent() {
        return event;
    }
}
