package unnamed;

/** Stand-in for an R8 bag holding mutableStateOf (o); MutableValue is the one implementation. */
public final class MutableStateOf {
    private MutableStateOf() {
    }

    public static LazyValue o(Object value) {
        return new MutableValue(value);
    }
}
