package unnamed;

/** Stand-in for the state object a CompositionLocal default creates (no member is read). */
public final class LocalsState {
}
