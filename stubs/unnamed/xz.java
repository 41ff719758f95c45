package unnamed;

/** Stand-in for androidx.compose.ui.unit.Constraints boxed (obfuscated; a = the packed value). */
public final class xz {
    public final long a;

    public xz(long a) {
        this.a = a;
    }
}
