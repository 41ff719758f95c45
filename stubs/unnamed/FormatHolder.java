package unnamed;

/** Stand-in for androidx.media3.exoplayer.FormatHolder: the format read along with a sample. */
public final class FormatHolder {
}
