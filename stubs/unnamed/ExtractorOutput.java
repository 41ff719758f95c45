package unnamed;

/** Stand-in for androidx.media3.extractor.ExtractorOutput (passed through, never called here). */
public interface ExtractorOutput {
}
