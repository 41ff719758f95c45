package unnamed;

/**
 * Stand-in for kotlinx.coroutines.flow.MutableStateFlow; StateCell is
 * the one implementation. updateState with a null expected value sets unconditionally.
 */
public interface MutableStateFlow extends StateFlow {
    void setValue(Object value);

    boolean updateState(Object expectedOrNull, Object value);

    boolean compareAndSet(Object expected, Object value);
}
