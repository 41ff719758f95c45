package unnamed;

/** Stand-in for androidx.media3.common.Metadata.Entry: one piece of stream metadata. */
public interface MetadataEntry {
}
