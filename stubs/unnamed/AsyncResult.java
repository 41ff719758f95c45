package unnamed;

/** Stand-in for a library task whose result is read without waiting: a raw kotlin Result, or null while running. */
public interface AsyncResult {
    Object poll();
}
