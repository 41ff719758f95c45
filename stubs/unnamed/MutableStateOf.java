package unnamed;

/** Stand-in for an R8 bag holding mutableStateOf; MutableValue is the one implementation. */
public final class MutableStateOf {
    private MutableStateOf() {
    }

    public static LazyValue mutableStateOf(Object value) {
        return new MutableValue(value);
    }
}
