package unnamed;

/** Stand-in for androidx.compose.ui.unit.Constraints boxed. */
public final class BoxedConstraints {
    public final long value;

    public BoxedConstraints(long a) {
        this.value = a;
    }
}
