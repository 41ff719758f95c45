/*
 * Works through each interleaved 16-bit PCM buffer frame by frame. Samples are scaled to -1..1,
 * then karaoke, bass and treble shelves, mono, balance and boost are applied in that order before
 * the samples are turned back into PCM. The shelf filters and the karaoke low-pass keep their
 * state across buffers and are rebuilt only on flush or when bass or treble changes.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * The player's "Sound" panel as a stage of its AudioProcessorChain: karaoke, bass and treble,
 * mono, balance and volume boost, applied to the 16-bit PCM on its way to the speaker. It reads
 * the current SoundControls for every buffer, so a change is heard at once and the file is never
 * touched.
 */
public final class LiveSoundProcessor extends BaseAudioProcessor {
    // Below this the centre is kept by karaoke: bass and kick drum sit in the middle too.
    static final double KARAOKE_KEEP_HZ = 200.0;
    // What karaoke leaves of the centre above that (about -16 dB).
    static final float KARAOKE_CENTRE = 0.15f;

    public final StateCell controls;
    // Rebuilt when bass or treble changes.
    private EqualizerStage shelves;
    private Filter centreLowPass;

    public LiveSoundProcessor(StateCell controls) {
        this.controls = controls;
    }

    @Override
    protected void onFlush() {
        // A new stream starts with fresh filter state.
        shelves = null;
        centreLowPass = null;
    }

    @Override
    public void queueInput(ByteBuffer input) {
        int channels = channelCount;
        // Two bytes per sample per channel, so 4096 bytes of stereo is 1024 frames.
        int frames = input.remaining() / (2 * channels);
        if (frames == 0) {
            return;
        }
        SoundControls sound = (SoundControls) controls.getValue();
        // The stage is rebuilt, not adjusted, which also resets its filter history. Comparing
        // against the stored dB values avoids that reset on every buffer.
        if (shelves == null || shelves.bassDb != sound.bass || shelves.trebleDb != sound.treble) {
            shelves = new EqualizerStage(sampleRate, channels, sound.bass, sound.treble);
        }
        if (centreLowPass == null) {
            centreLowPass = FilterFactory.lowPass(KARAOKE_KEEP_HZ, 0.7071, sampleRate);
        }
        // The output holds exactly the whole frames that are read.
        ByteBuffer out = replaceOutputBuffer(frames * 2 * channels);
        float gain = AudioMath.dbToGain(sound.volumeBoost);
        // Balance lowers the other side only: +0.5 leaves left at 0.5 and right at 1, and -0.5
        // does the reverse.
        float left = sound.balance > 0f ? 1f - sound.balance : 1f;
        float right = sound.balance < 0f ? 1f + sound.balance : 1f;
        boolean stereo = channels == 2;
        float[] frame = new float[channels];
        for (int f = 0; f < frames; f++) {
            for (int c = 0; c < channels; c++) {
                frame[c] = input.getShort() / 32768f;
            }
            if (stereo && sound.karaoke) {
                // The mid/side split puts centre-panned sound in mid. Only mid above
                // KARAOKE_KEEP_HZ is cut, and side is left as it is.
                float mid = (frame[0] + frame[1]) * 0.5f;
                float side = (frame[0] - frame[1]) * 0.5f;
                float low = centreLowPass.apply(mid);
                // For example, a mid of 0.5 whose low part is 0.1 becomes 0.1 + 0.4 * 0.15 = 0.16.
                mid = low + (mid - low) * KARAOKE_CENTRE;
                frame[0] = mid + side;
                frame[1] = mid - side;
            }
            // The shelves run after karaoke, and each channel keeps its own filter state through
            // index c.
            for (int c = 0; c < channels; c++) {
                frame[c] = shelves.apply(c, frame[c]);
            }
            // Mono comes after the EQ and before balance, so balance can still tilt a mono mix.
            if (stereo && sound.mono) {
                float both = (frame[0] + frame[1]) * 0.5f;
                frame[0] = both;
                frame[1] = both;
            }
            if (stereo) {
                frame[0] *= left;
                frame[1] *= right;
            }
            for (int c = 0; c < channels; c++) {
                // The boost gain is applied last, right before toPcm16 turns the float back into a
                // 16-bit sample.
                out.putShort((short) AudioMath.toPcm16(frame[c] * gain));
            }
        }
        // flip makes the written frames readable by the next stage.
        out.flip();
    }
}
