package unnamed;

/** Stand-in for androidx.compose.animation.core.TwoWayConverter (forward = convertToVector). */
public final class ValueConverter {
    /**
     * Only convertToVector is kept. TwoWayConverter also has convertFromVector.
     */
    public final Function1 forward;

    public ValueConverter(Function1 forward) {
        this.forward = forward;
    }
}
