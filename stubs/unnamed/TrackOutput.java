package unnamed;

/** Stand-in for androidx.media3.extractor.TrackOutput (kept by the AVI chunk reader, never called here). */
public interface TrackOutput {
}
