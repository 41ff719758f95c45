package unnamed;

/** Stand-in for androidx.compose.ui.geometry.Offset (boxed): x in the high, y in the low 32 bits as float bits. */
public final class pr1 {
    public final long a;

    public pr1(long packed) {
        this.a = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof pr1 && ((pr1) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
