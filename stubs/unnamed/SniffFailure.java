package unnamed;

/** Stand-in for androidx.media3.extractor.SniffFailure: why a sniff rejected the input. */
public interface SniffFailure {
}
