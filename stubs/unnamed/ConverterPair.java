package unnamed;

/** Stand-in for androidx.compose.runtime.saveable.Saver as a restore function (the save side is never read). */
public final class ConverterPair {
    public final UnaryFunction restore;

    public ConverterPair(UnaryFunction restore) {
        this.restore = restore;
    }
}
