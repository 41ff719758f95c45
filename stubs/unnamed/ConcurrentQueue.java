package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

/** Stand-in for the queue a MutatorMutex-like collector state keeps (a lock-free queue). */
public final class ConcurrentQueue extends ConcurrentLinkedQueue<Object> {
}
