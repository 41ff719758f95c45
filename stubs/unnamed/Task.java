package unnamed;

/** Stand-in for the element type of a library task queue (SuspendQueue's); no member is used. */
public interface Task {
}
