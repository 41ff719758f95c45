package unnamed;

/** Stand-in for a toggle state a library lambda is built from (not stored; no member is read). */
public final class ToggleState {
}
