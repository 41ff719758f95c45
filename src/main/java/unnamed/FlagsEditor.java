/*
 * Receives the stream format once decoding starts and stores, in the ObjectHolder target, a
 * WaveformExtractor sized by sample rate, channel count and total frames. The switch has only a
 * default branch, so every kind does this.
 */
package unnamed;

/**
 * A decode's format callback (onFormat(sampleRate, channels, totalFrames)) as a lambda group.
 * kind 7 (the waveform load): starts the WaveformExtractor in the holder.
 */
public final class FlagsEditor implements Function3 {
    public final Object target;
    public final byte kind;

    public FlagsEditor(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object sampleRate, Object channels, Object totalFrames) {
        switch (kind) {
            default:
                ((ObjectHolder) target).value = new WaveformExtractor((Integer) sampleRate, (Integer) channels, (Long) totalFrames);
                return Unit.INSTANCE;
        }
    }
}
