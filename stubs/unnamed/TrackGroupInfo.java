package unnamed;

/** Stand-in for Tracks.Group: a track group and which of its tracks are selected. */
public final class TrackGroupInfo {
    public final TrackGroup params;
    public final boolean[] supported;

    public TrackGroupInfo(TrackGroup params, boolean[] supported) {
        this.params = params;
        this.supported = supported;
    }

    @Override
    public boolean equals(Object obj) {
        // Groups compare by identity, while Media3's TrackGroup.equals compares id and formats.
        return obj instanceof TrackGroupInfo && params == ((TrackGroupInfo) obj).params
                && java.util.Arrays.equals(supported, ((TrackGroupInfo) obj).supported);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(params) * 31 + java.util.Arrays.hashCode(supported);
    }
}
