package unnamed;

/** Stand-in for TsPayloadReader.TrackIdGenerator (passed through, never read here). */
public final class TrackIdGenerator {
}
