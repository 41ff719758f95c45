package unnamed;

/**
 * Stand-in for kotlinx.coroutines.flow.MutableStateFlow under its obfuscated name; StateCell is
 * the one implementation. updateState with a null expected value sets unconditionally.
 */
public interface mo2 extends ko2 {
    void setValue(Object value);

    boolean updateState(Object expectedOrNull, Object value);

    boolean compareAndSet(Object expected, Object value);
}
