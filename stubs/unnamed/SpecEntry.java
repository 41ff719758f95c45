package unnamed;

/** Stand-in for androidx.media3.common.TrackSelectionOverride, keyed by the track group it overrides. */
public final class SpecEntry {
    public final Object key;

    public SpecEntry(Object key) {
        this.key = key;
    }
}
