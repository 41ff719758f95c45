package unnamed;

/** Stand-in for the AVI stream header the chunk reader is built from (rate, length, channels). */
public final class StreamInfo {
    public final int sampleRate;
    public final long seconds;
    public final long samples;
    public final int channels;

    public StreamInfo(int sampleRate, long seconds, long samples, int channels) {
        this.sampleRate = sampleRate;
        this.seconds = seconds;
        this.samples = samples;
        this.channels = channels;
    }

    public int getChannels() {
        return channels;
    }
}
