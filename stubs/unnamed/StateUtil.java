package unnamed;

/** Stand-in for the MutableState<Boolean> value setter (state.value = value). */
public final class StateUtil {
    /** Arrangement.Start as a library Row body passes it. */
    public static final SpacedArrangement MODE = SpacedArrangement.TOP;

    private StateUtil() {
    }

    public static void setState(ValueHolder state, boolean value) {
        state.setValue(value);
    }
}
