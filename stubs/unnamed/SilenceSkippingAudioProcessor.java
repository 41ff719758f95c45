package unnamed;

import java.nio.ByteBuffer;

/**
 * Stand-in for androidx.media3.exoplayer.audio.SilenceSkippingAudioProcessor: while enabled, a
 * silence of at least 150 ms is cut down to 20 ms before and 20 ms after it. A frame is silent
 * when every sample is below 1024 (about -30 dBFS). Disabled, the audio passes unchanged.
 */
public final class SilenceSkippingAudioProcessor extends BaseAudioProcessor {
    static final long MIN_SILENCE_MS = 150;
    static final long PADDING_MS = 20;
    static final int THRESHOLD = 1024;

    public volatile boolean enabled;
    // Silent frames not given out yet: all of a silence shorter than the minimum, then the
    // latest PADDING_MS of a longer one (a ring).
    private short[] held = new short[0];
    private int heldFrames;
    private int ringStart;
    private boolean skipping;
    private int minFrames;
    private int padFrames;

    @Override
    public void setFormat(int sampleRate, int channelCount) {
        super.setFormat(sampleRate, channelCount);
        minFrames = (int) Math.max(1, sampleRate * MIN_SILENCE_MS / 1000);
        padFrames = (int) Math.max(1, sampleRate * PADDING_MS / 1000);
        held = new short[minFrames * channelCount];
    }

    @Override
    protected void onFlush() {
        heldFrames = 0;
        ringStart = 0;
        skipping = false;
    }

    @Override
    protected boolean hasPendingOutput() {
        return heldFrames > 0;
    }

    @Override
    public void queueInput(ByteBuffer input) {
        int channels = channelCount;
        int frames = input.remaining() / (2 * channels);
        if (frames == 0 && !(inputEnded() && heldFrames > 0)) {
            return;
        }
        ByteBuffer out = replaceOutputBuffer((frames + heldFrames) * 2 * channels);
        short[] frame = new short[channels];
        for (int f = 0; f < frames; f++) {
            boolean silent = true;
            for (int c = 0; c < channels; c++) {
                frame[c] = input.getShort();
                silent &= Math.abs(frame[c]) < THRESHOLD;
            }
            if (!enabled || !silent) {
                // Sound again: the held silence (or its last padding) goes out before it.
                releaseHeld(out);
                putFrame(out, frame, 0);
            } else if (!skipping) {
                System.arraycopy(frame, 0, held, heldFrames * channels, channels);
                if (++heldFrames == minFrames) {
                    // Long enough: keep the first padding, then only a ring of the latest one.
                    for (int i = 0; i < padFrames; i++) {
                        putFrame(out, held, i * channels);
                    }
                    System.arraycopy(held, (minFrames - padFrames) * channels, held, 0, padFrames * channels);
                    heldFrames = padFrames;
                    ringStart = 0;
                    skipping = true;
                }
            } else {
                // The oldest frame of the ring is dropped: this is the skipped part.
                System.arraycopy(frame, 0, held, ringStart * channels, channels);
                ringStart = (ringStart + 1) % padFrames;
            }
        }
        if (inputEnded()) {
            releaseHeld(out);
        }
        out.flip();
    }

    private void releaseHeld(ByteBuffer out) {
        int channels = channelCount;
        for (int i = 0; i < heldFrames; i++) {
            int at = skipping ? (ringStart + i) % padFrames : i;
            putFrame(out, held, at * channels);
        }
        heldFrames = 0;
        ringStart = 0;
        skipping = false;
    }

    private void putFrame(ByteBuffer out, short[] samples, int offset) {
        for (int c = 0; c < channelCount; c++) {
            out.putShort(samples[offset + c]);
        }
    }
}
