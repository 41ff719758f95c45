package unnamed;

/** Stand-in for TrackSelectionParameters.AudioOffloadPreferences: offload mode 0 (disabled) by default. */
public final class SpecMode {
    public static final SpecMode DEFAULT = new SpecMode(0);

    public final int audioOffloadMode;

    public SpecMode(int audioOffloadMode) {
        this.audioOffloadMode = audioOffloadMode;
    }
}
