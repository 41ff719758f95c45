package unnamed;

/** Stand-in for kotlin.jvm.functions.Function1 as a change callback; PlacementStep extends it. */
public interface OnChange {
    Object apply(Object x);
}
