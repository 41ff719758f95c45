package unnamed;

/** Stand-in for kotlin.jvm.functions.Function1 (canonical method: apply). */
public interface PlacementStep extends ValueChange, OnChange {
    @Override
    Object apply(Object x);
}
