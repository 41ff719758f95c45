package unnamed;

/** Stand-in for reads of a State<Boolean> (state.value as a boolean). */
public final class StateReads {
    private StateReads() {
    }

    public static boolean isTrue(ValueHolder state) {
        return Boolean.TRUE.equals(state.getValue());
    }
}
