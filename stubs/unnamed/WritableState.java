package unnamed;

/** Stand-in for androidx.compose.runtime.MutableState, a second interface for it; MutableValue implements it (via MutableState). */
public interface WritableState extends ValueHolder {
}
