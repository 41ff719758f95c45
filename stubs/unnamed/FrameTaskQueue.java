package unnamed;

import java.util.ArrayDeque;

/** Stand-in for kotlin.collections.ArrayDeque as the compose view's out-of-frame task queue. */
public final class FrameTaskQueue extends ArrayDeque<Object> {
}
