package unnamed;

/** Stand-in for androidx.compose.runtime.State under a renamed name; MutableValue is the one implementation. */
public interface Selection extends ValueHolder {
}
