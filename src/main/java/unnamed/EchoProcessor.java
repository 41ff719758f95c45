/*
 * Adds echoes through one interleaved ring buffer of one delay's length. Each frame reads the
 * sample from one delay ago, then writes back the new input plus that sample times feedback. The
 * output is the input plus the delayed sample times mix. flush pushes silence through process for
 * tailFrames, so the last repeats still reach the output.
 */
package unnamed;

/**
 * Echo: each channel gets repeats of itself every delay, each repeat `feedback` times the one
 * before, mixed in at `mix`. After the input ends the repeats play out until they fall below
 * -60 dB.
 */
public final class EchoProcessor extends AudioProcessor {
    public final int channels;
    public final int delayFrames;
    public final float feedback;
    public final float mix;
    public final float[] line;
    public int index;
    public final int tailFrames;

    public EchoProcessor(int sampleRate, int channels, int delayMs, float feedback, float mix) {
        super(channels, channels);
        this.channels = channels;
        // The delay is at least 1 frame, and the long product avoids int overflow. Example: 44100
        // Hz and 250 ms give 11025 frames.
        this.delayFrames = Math.max(1, (int) ((long) sampleRate * delayMs / 1000));
        this.feedback = feedback;
        this.mix = mix;
        this.line = new float[delayFrames * channels];
        // Repeats needed for mix * feedback^k to fall below 0.001.
        int repeats = (int) Math.ceil(Math.log(0.001 / mix) / Math.log(feedback)) + 1;
        // Worked example with mix 0.5 and feedback 0.5: log(0.002)/log(0.5) is about 8.97. That
        // rounds up to 9, plus 1 gives 10 repeats, so the tail is 10 delays long.
        this.tailFrames = delayFrames * Math.max(1, repeats);
    }

    @Override
    public void process(float[] samples, int frames) {
        float[] out = outputBlock(frames);
        for (int f = 0; f < frames; f++) {
            // index is the frame position in the ring; slot is its first interleaved sample.
            int slot = index * channels;
            for (int c = 0; c < channels; c++) {
                float x = samples[f * channels + c];
                float delayed = line[slot + c];
                // The line holds the signal plus its decaying repeats, one delay ago.
                line[slot + c] = x + delayed * feedback;
                out[f * channels + c] = x + delayed * mix;
            }
            // Wraps after delayFrames frames, so each slot is read exactly one delay after it was
            // written.
            index = (index + 1) % delayFrames;
        }
        getOutput().write(out, frames);
    }

    @Override
    public void flush() {
        float[] silence = new float[1024 * channels];
        // Feeds silence in blocks of up to 1024 frames, with the last block cut to the exact rest.
        // Example: a tail of 2500 runs as 1024, 1024 and 452.
        for (int left = tailFrames; left > 0; left -= 1024) {
            process(silence, Math.min(1024, left));
        }
    }
}
