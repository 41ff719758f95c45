/*
 * Converts interleaved frames from inputChannels to outputChannels one frame at a time into the
 * output block, then hands all frames on to the next sink in one write.
 */
package unnamed;

/**
 * Channel conversion. Mono out is the average of all inputs. Mono in is copied to every output.
 * Otherwise output channel c takes input c (the first two when reducing to stereo, with the
 * others mixed in at half level so centre and surround content is kept) and missing outputs
 * repeat the last input. With swap, outputs 0 and 1 trade places (left/right).
 */
public final class ChannelRoute extends AudioProcessor {
    public final boolean swap;

    public ChannelRoute(int inputChannels, int outputChannels, boolean swap) {
        super(inputChannels, outputChannels);
        this.swap = swap;
    }

    @Override
    public void process(float[] samples, int frames) {
        int in = inputChannels;
        int out = outputChannels;
        float[] o = outputBlock(frames);
        for (int f = 0; f < frames; f++) {
            // Samples are interleaved: frame f starts at f * channels in both arrays.
            int src = f * in;
            int dst = f * out;
            if (out == 1) {
                float sum = 0f;
                for (int c = 0; c < in; c++) {
                    sum += samples[src + c];
                }
                // Example: inputs 0.4 and 0.2 give 0.3; continue skips the swap, which cannot
                // apply to one channel.
                o[dst] = sum / in;
                continue;
            }
            for (int c = 0; c < out; c++) {
                // Outputs beyond the last input repeat it, so 2 to 4 channels take inputs 0, 1, 1,
                // 1.
                o[dst + c] = samples[src + (in == 1 ? 0 : Math.min(c, in - 1))];
            }
            if (out == 2 && in > 2) {
                // Extra channels (centre, surround, ...) are shared by left and right.
                float extra = 0f;
                for (int c = 2; c < in; c++) {
                    extra += samples[src + c];
                }
                // The scale keeps the mix from getting louder: with 6 inputs it is 1 / (1 + 0.5 *
                // 4) = 1/3, so left becomes (in0 + 0.5 * (in2 + ... + in5)) / 3.
                float scale = 1f / (1f + 0.5f * (in - 2));
                o[dst] = (o[dst] + 0.5f * extra) * scale;
                o[dst + 1] = (o[dst + 1] + 0.5f * extra) * scale;
            }
            // The swap runs last, so left and right trade their already mixed values.
            if (swap && out >= 2) {
                float left = o[dst];
                o[dst] = o[dst + 1];
                o[dst + 1] = left;
            }
        }
        getOutput().write(o, frames);
    }
}
