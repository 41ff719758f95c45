package unnamed;

/** Stand-in for androidx.compose.ui.semantics.Role (boxed int). */
public final class fa2 {
    public final int a;

    public fa2(int value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof fa2 && ((fa2) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}
