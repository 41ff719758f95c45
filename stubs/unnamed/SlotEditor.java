package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for androidx.compose.runtime.SlotWriter as change-list operations use it: between
 * open and close, values are written at anchors; write(group) moves to a group.
 */
public final class SlotEditor {
    public final Map<Anchor, Object> values = new HashMap<>();
    public boolean isOpen;

    public void open() {
        isOpen = true;
    }

    public void write(Anchor anchor, Object value) {
        if (!isOpen) {
            throw new IllegalStateException("The slot writer is not open");
        }
        values.put(anchor, value);
    }

    public void write(int group) {
    }

    public void close() {
        isOpen = false;
    }
}
