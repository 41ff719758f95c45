/*
 * Applies the outcome of an initialization to a batch of pending callbacks. The constructor copies
 * the caller's list and narrows the state to a byte. run then marks every target as loaded,
 * setting its ready value to TRUE, when the state is 1, and marks every target FAILED for any
 * other state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class InitCallbackRunner implements Runnable {
    public final ArrayList<PendingInit> callbacks;
    public final byte state;

    public InitCallbackRunner(List<PendingInit> initCallbacks, int state, Throwable throwable) {
        NullChecks.checkNotNull(initCallbacks, "initCallbacks cannot be null");
        ArrayList<PendingInit> callbacks = new ArrayList<>();
        // The snapshot means later changes to the caller's list do not change which callbacks run.
        callbacks.addAll(initCallbacks);
        this.callbacks = callbacks;
        // Narrowing keeps only the low 8 bits, so 257 becomes 1 and counts as success, while 256
        // becomes 0 and counts as failure.
        this.state = (byte) state;
    }

    @Override
    public final void run() {
        ArrayList<PendingInit> callbacks = this.callbacks;
        int size = callbacks.size();
        byte state = this.state;
        int i = 0;
        // Any state other than 1 marks every target FAILED and does not touch the ready values.
        if (state != 1) {
            while (i < size) {
                callbacks.get(i).target.state = LoadStates.FAILED;
                i++;
            }
            return;
        }
        while (i < size) {
            PendingInit pending = callbacks.get(i);
            // ready is set before the target's state is replaced, for each pending callback in
            // list order.
            pending.ready.setValue(Boolean.TRUE);
            pending.target.state = new LoadedFlag(true);
            i++;
        }
    }
}
