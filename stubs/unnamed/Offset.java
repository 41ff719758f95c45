package unnamed;

/** Stand-in for androidx.compose.ui.geometry.Offset (boxed): x in the high, y in the low 32 bits as float bits. */
public final class Offset {
    public final long a;

    public Offset(long packed) {
        this.a = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Offset && ((Offset) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
