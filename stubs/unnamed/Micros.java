package unnamed;

/** Stand-in for androidx.compose.ui.graphics.Color (boxed; DEFAULT = Unspecified; FLAG is read and dropped by its user). */
public final class Micros {
    public static final long DEFAULT = 16L;
    public static final int FLAG = 0;

    public final long value;

    public Micros(long value) {
        this.value = value;
    }
}
