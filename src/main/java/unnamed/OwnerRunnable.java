/*
 * A single Runnable type whose mode byte picks one of three jobs on an AndroidComposeView:
 * draining its task queue, sending a pending hover-exit event, or invalidating layers from the
 * root. Each instance is fixed to one job at construction.
 */
package unnamed;

import android.os.Trace;
import android.view.MotionEvent;

public final class OwnerRunnable implements Runnable {

    public final byte mode;
    public final AndroidComposeView owner;

    public OwnerRunnable(AndroidComposeView owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                FrameTaskQueue queue = owner.taskQueue;
                Trace.beginSection("AndroidOwner:outOfFrameExecutor");
                try {
                    // Takes items from the end, so the most recently added task runs first. Tasks
                    // added while draining are also run before the loop exits.
                    while (!queue.isEmpty()) {
                        ((Function0) queue.removeLast()).invoke();
                    }
                    // Breaking out of the try still runs the finally block, so the trace section
                    // is closed even when a task throws.
                    break;
                } finally {
                    Trace.endSection();
                }
            case 1:
                // The flag is cleared first. owner.previousHoverEvent must be non-null and a
                // hover-exit event; any other action is reported through Failures.illegalState.
                owner.hoverExitPending = false;
                MotionEvent hoverEvent = owner.previousHoverEvent;
                hoverEvent.getClass();
                if (hoverEvent.getActionMasked() == MotionEvent.ACTION_HOVER_EXIT) {
                    owner.sendHoverEvent(hoverEvent);
                    break;
                }
                Failures.illegalState("The ACTION_HOVER_EXIT event was not cleared.");
                break;
            // Covers every mode other than 0 and 1.
            default:
                AndroidComposeView.invalidateLayers(owner.getRoot());
                break;
        }
    }
}
