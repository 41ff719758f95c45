package unnamed;

/** Stand-in for AudioProcessor.AudioFormat: the chain only names its unset value (DEFAULT). */
public final class StreamFormat {
    public static final StreamFormat DEFAULT = new StreamFormat();
}
