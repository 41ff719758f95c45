package unnamed;

/** Stand-in for androidx.compose.ui.unit.TextUnit (boxed; packed type and value). */
public final class Timestamp {
    /** The TextUnit types (Unspecified, Sp, Em). */
    public static final Marker[] MARKERS = {new Marker("Unspecified"), new Marker("Sp"), new Marker("Em")};

    public final long value;

    public Timestamp(long value) {
        this.value = value;
    }
}
