package unnamed;

/** Stand-in for AudioProcessor.AudioFormat: sample rate, channel count and PCM encoding. */
public final class StreamFormat {
    /** No format set yet. */
    public static final StreamFormat DEFAULT = new StreamFormat(-1, -1, -1);

    public final int sampleRate;
    public final int channelCount;
    public final int encoding;

    public StreamFormat(int sampleRate, int channelCount, int encoding) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.encoding = encoding;
    }
}
