package unnamed;

import android.media.MediaDescription;

import java.util.ArrayList;

/** Stand-in for MediaControllerImplLegacy as its bitmap task reads it: released flag and queue host. */
public final class LegacyController {
    public boolean released;
    public final Host host = new Host();

    /** Stand-in for the platform controller side that holds the session state and queue. */
    public static final class Host {
        /** A SessionState once connected. */
        public Object state;
        public final ArrayList<MediaDescription> queue = new ArrayList<>();

        /** addQueueItem at index (clamped to the queue's end). */
        public void setItem(MediaDescription item, int index) {
            queue.add(Math.min(Math.max(index, 0), queue.size()), item);
        }
    }
}
