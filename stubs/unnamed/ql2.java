package unnamed;

/** Stand-in for the library owner of the suspend function b that BpmContinuation re-enters. */
public interface ql2 {
    Object b(Object target, float value, oo0 callback, y00 continuation);
}
