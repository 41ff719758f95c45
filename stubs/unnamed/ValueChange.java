package unnamed;

/** Stand-in for kotlin.jvm.functions.Function1 as a value-change callback; PlacementStep extends it. */
public interface ValueChange {
    Object apply(Object x);
}
