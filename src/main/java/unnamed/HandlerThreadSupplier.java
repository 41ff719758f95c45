/*
 * Creates a new, unstarted HandlerThread on every get call, named by joining a prefix chosen from
 * kind with threadIndex.
 */
package unnamed;

import android.os.HandlerThread;

public final class HandlerThreadSupplier implements Supplier {
    public final byte kind;
    public final int threadIndex;

    public HandlerThreadSupplier(int threadIndex, byte kind) {
        this.kind = kind;
        this.threadIndex = threadIndex;
    }

    @Override
    public final Object get() {
        int i = threadIndex;
        // Only kind 0 selects the async-adapter prefix; every other kind value gets the
        // queueing-thread prefix.
        switch (kind) {
            case 0:
                return new HandlerThread(StringUtil.concat("ExoPlayer:MediaCodecAsyncAdapter:", i));
            default:
                return new HandlerThread(StringUtil.concat("ExoPlayer:MediaCodecQueueingThread:", i));
        }
    }
}
