/*
 * Keeps a back stack of the screens beneath the one shown: navigate pushes the screen being left
 * and back pops it, and both clear awaitingOpen. Only current is observable; the stack is a plain
 * list, so only changes of the shown screen recompose.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * The navigation state of the screens: the screen in view and the screens under it, so back
 * returns to where a screen was opened from. The screen in view is a Compose state, so a change
 * recomposes. One per activity (MainActivity.screens); BackCallback and the root read it.
 */
public final class ScreenController {
    private final MutableValue current = new MutableValue(ScreenKind.Start);
    /**
     * Oldest first. Start can only sit at the bottom: it is pushed only when leaving Start, and
     * the stack is always empty while Start is shown.
     */
    private final ArrayList<ScreenKind> stack = new ArrayList<>();
    /** The id of the last share/VIEW import the root has shown in the player. */
    public long shownImportId;
    /** "Open audio files" was pressed: the next new playlist opens the player. */
    public boolean awaitingOpen;
    /** The playlist last seen by the root (to notice a newly opened one). */
    public Object seenItems;
    /** The message line under the screens (vm.notifier's texts), null when none. */
    public final MutableValue message = new MutableValue(null);

    /** How long a message stays on screen, in ms. */
    static final long MESSAGE_MS = 4000L;

    /** Shows text in the message line; it goes after MESSAGE_MS unless a newer one replaced it. */
    public void showMessage(String text) {
        message.setValue(text);
        // Runs on the main thread after MESSAGE_MS. The captured text means only the message this
        // call showed is removed.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (text.equals(message.getValue())) {
                message.setValue(null);
            }
        }, MESSAGE_MS);
    }

    public ScreenKind current() {
        return (ScreenKind) current.getValue();
    }

    /** Shows kind on top of the screen in view; the start page clears what was under it. */
    public void navigate(ScreenKind kind) {
        ScreenKind from = current();
        // Cleared even when kind is already in view, so any navigation cancels a pending "Open
        // audio files".
        awaitingOpen = false;
        if (from == kind) {
            return;
        }
        if (kind == ScreenKind.Start) {
            stack.clear();
        } else {
            // A screen is never twice in the stack: going back to one drops what was above it.
            int i = stack.indexOf(kind);
            if (i >= 0) {
                while (stack.size() > i) {
                    stack.remove(stack.size() - 1);
                }
            } else {
                stack.add(from);
            }
        }
        current.setValue(kind);
    }

    /** Returns to the screen under the one in view; false on the start page (nothing to go back to). */
    public boolean back() {
        awaitingOpen = false;
        if (current() == ScreenKind.Start) {
            return false;
        }
        // Off the start page, an empty stack falls back to Start.
        current.setValue(stack.isEmpty() ? ScreenKind.Start : stack.remove(stack.size() - 1));
        return true;
    }
}
