/*
 * Runs one of two deferred jobs, chosen by variant, with its inputs carried in four untyped slots
 * plus an integer. Variant 0 finishes a batch of bitmap loads. Every task in the batch shares one
 * AtomicInteger, and only the task whose increment reaches the item count writes the items back
 * with their artwork. Any other variant passes a request and response pair, a session and its
 * index to the dispatcher owner's handler. The constructor stores the slots as given, so callers
 * must fill them in the order run() casts them.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

public final class BitmapLoadTask implements Runnable {
    public final byte variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * In variant 0 this is the host position of the first item, so item i is written at startIndex
     * + i. In the other variant it is passed unchanged as the handler's last argument.
     */
    public final int startIndex;

    public BitmapLoadTask(byte variant, int startIndex, Object first, Object second, Object third, Object fourth) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.startIndex = startIndex;
    }

    @Override
    public final void run() {
        byte variant = this.variant;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0:
                LegacyController controller = (LegacyController) first;
                AtomicInteger completedTasks = (AtomicInteger) second;
                List mediaItems = (List) third;
                ArrayList bitmapFutures = (ArrayList) fourth;
                // Only the call whose increment equals the item count goes on. With three items,
                // the third finished task writes all three and the first two return. The write is
                // also skipped if the controller was released or the session flags lack the bit
                // with value 4.
                if (completedTasks.incrementAndGet() == mediaItems.size() && !controller.released && (((SessionState) controller.host.state).session.getFlags() & 4L) != 0L) {
                    for (int index = 0; index < bitmapFutures.size(); index++) {
                        PendingResult future = (PendingResult) bitmapFutures.get(index);
                        Bitmap bitmap = null;
                        if (future != null) {
                            try {
                                // getDone is used because this runs only after every load in the
                                // batch has reported completion. A null future leaves the bitmap
                                // null.
                                bitmap = (Bitmap) FutureUtils.getDone(future);
                            } catch (CancellationException | ExecutionException e) {
                                // A cancelled or failed load is logged, and the item is still
                                // written, just without artwork.
                                CommonUtils.warn("MCImplLegacy", "Failed to get bitmap", e);
                            }
                        }
                        // Example: startIndex 10 and three items update host positions 10, 11 and
                        // 12.
                        controller.host.setItem(MediaItems.withArtwork((MediaEntry) mediaItems.get(index), bitmap), this.startIndex + index);
                    }
                }
                break;
            default:
                SessionDispatcher dispatcher = (SessionDispatcher) first;
                Pair indexAndSession = (Pair) second;
                RequestInfo requestInfo = (RequestInfo) third;
                ResponseInfo responseInfo = (ResponseInfo) fourth;
                // The Pair must hold an Integer index first and the ClientSession second.
                dispatcher.owner.handler.dispatch((Integer) indexAndSession.first, (ClientSession) indexAndSession.second, requestInfo, responseInfo, this.startIndex);
                break;
        }
    }
}
