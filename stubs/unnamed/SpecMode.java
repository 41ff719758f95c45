package unnamed;

/** Stand-in for TrackSelectionParameters.AudioOffloadPreferences: the default (offload disabled). */
public final class SpecMode {
    public static final SpecMode DEFAULT = new SpecMode();
}
