package unnamed;

/** Stand-in for androidx.media3.extractor.SeekPoint: a time and the byte position to seek to. */
public final class PositionPoint {
    public final long timeUs;
    public final long position;

    public PositionPoint(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PositionPoint other = (PositionPoint) obj;
        return timeUs == other.timeUs && position == other.position;
    }

    @Override
    public int hashCode() {
        return ((int) timeUs) * 31 + (int) position;
    }

    @Override
    public String toString() {
        return "[timeUs=" + timeUs + ", position=" + position + "]";
    }
}
