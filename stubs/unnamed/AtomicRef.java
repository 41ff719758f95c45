package unnamed;

/** Stand-in for kotlinx MutableStateFlow under another renamed name; StateCell is the one implementation. */
public interface AtomicRef extends MutableStateFlow {
}
