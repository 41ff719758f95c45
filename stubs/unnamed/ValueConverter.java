package unnamed;

/** Stand-in for androidx.compose.animation.core.TwoWayConverter (forward = convertToVector). */
public final class ValueConverter {
    public final PlacementStep forward;

    public ValueConverter(PlacementStep forward) {
        this.forward = forward;
    }
}
