package unnamed;

/** Stand-in for the library owner of the suspend function m that SuspendContinuation re-enters. */
public interface g5 {
    Object m(Object value, y00 continuation);
}
