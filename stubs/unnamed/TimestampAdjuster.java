package unnamed;

/** Stand-in for androidx.media3.common.util.TimestampAdjuster (passed through, never read here). */
public final class TimestampAdjuster {
}
