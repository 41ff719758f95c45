package unnamed;

/** Stand-in for an R8 bag holding mutableStateOf (o); MutableValue is the one implementation. */
public final class lz0 {
    private lz0() {
    }

    public static cw1 o(Object value) {
        return new MutableValue(value);
    }
}
