package unnamed;

/** Stand-in for mutableStateOf under a renamed holder; MutableValue is the one implementation. */
public final class ValueStates {
    private ValueStates() {
    }

    public static MutableValue mutableOf(Object value) {
        return new MutableValue(value);
    }
}
