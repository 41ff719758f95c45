/*
 * Lets tests run sound through a Converter and measure what comes out. options builds EditOptions
 * from the defaults and sets public fields by reflection. convert feeds a generated source in
 * 1000-frame blocks. The converter asks the output factory once per piece; each call records rate
 * and channels and opens a new empty entry in parts, and the encoder it returns appends to that
 * entry. The static helpers then make test signals (sine, silence, noise) and measure them (RMS,
 * peak, single-frequency level, zero-crossing frequency, dB).
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Generated sound run through the Converter as ExportController runs it (a source, an output
 * factory asked once per piece), and a few measures of what came out.
 */
final class Rig {
    /**
     * rate and channels are as given by the most recent factory call; writeSamples uses channels
     * to size each append.
     */
    int rate;
    int channels;
    /**
     * One array per output piece, in the order the pieces were asked for, each grown on every
     * write.
     */
    final List<float[]> parts = new ArrayList<>();
    ConversionStats stats;

    /** The default options as WAV, with the named fields set: options("normalize", true, ...). */
    static EditOptions options(Object... fieldsAndValues) throws Exception {
        // Starts from TextValue.DEFAULTS with the format set to AudioFormat.Wav.
        EditOptions o = EditOptions.copyWith(TextValue.DEFAULTS, false, 0, 0, 0f, false, 0, false, 0, false, false, false, false, false,
                false, null, null, null, 0, false, false, false, null, null, null, 0, 0, 0, 0, null, AudioFormat.Wav, 0, 0, null, 0, 0,
                ~(1 << 29), -1);
        for (int i = 0; i < fieldsAndValues.length; i += 2) {
            // getField finds only public fields. An unknown name throws NoSuchFieldException, a
            // value of the wrong type makes set throw IllegalArgumentException, and an odd
            // argument count runs past the array end.
            Field field = EditOptions.class.getField((String) fieldsAndValues[i]);
            field.setAccessible(true);
            field.set(o, fieldsAndValues[i + 1]);
        }
        return o;
    }

    static Rig convert(EditOptions options, float[] pcm, int rate, int channels) throws Exception {
        Converter converter = new Converter(options);
        // The random effects (noise, scrambler, characters) the same on every run.
        converter.seed = 1;
        return convert(converter, pcm, rate, channels);
    }

    static Rig convert(Converter converter, float[] pcm, int rate, int channels) throws Exception {
        Rig rig = new Rig();
        // The cancel check always answers false, so a conversion here is never cancelled.
        rig.stats = converter.convert(source(pcm, rate, channels), null, (r, c, part) -> {
            rig.rate = (Integer) r;
            rig.channels = (Integer) c;
            // Pieces must be asked for as 0, 1, 2 and so on; a skipped or repeated number fails
            // here.
            assertEquals(rig.parts.size(), (int) (Integer) part);
            // The empty entry is added before any write, so writeSamples always appends to the
            // newest piece.
            rig.parts.add(new float[0]);
            return new PcmEncoder() {
                @Override
                public void writeSamples(float[] samples, int frames) {
                    int i = rig.parts.size() - 1;
                    float[] old = rig.parts.get(i);
                    // Only the first frames × channels samples are copied, so a longer samples
                    // array is fine.
                    float[] grown = Arrays.copyOf(old, old.length + frames * rig.channels);
                    System.arraycopy(samples, 0, grown, old.length, frames * rig.channels);
                    rig.parts.set(i, grown);
                }

                @Override
                public void finish() {
                }
            };
        }, null, () -> false, null);
        return rig;
    }

    private static void assertEquals(int expected, int actual) {
        org.junit.Assert.assertEquals(expected, actual);
    }

    /** A source handing out pcm in blocks, as a decoder does. */
    static AudioSource source(float[] pcm, int rate, int channels) {
        return (onFormat, sink, cancelled) -> {
            // Samples past the last whole frame are dropped. Example: 2501 stereo frames go out as
            // blocks of 1000, 1000 and 501.
            int frames = pcm.length / channels;
            // The format, with the total frame count as a long, is reported before any block.
            onFormat.invoke(rate, channels, (long) frames);
            for (int at = 0; at < frames; at += 1000) {
                int n = Math.min(1000, frames - at);
                sink.invoke(Arrays.copyOfRange(pcm, at * channels, (at + n) * channels), n);
            }
        };
    }

    /** Every piece back to back. */
    float[] all() {
        return concat(parts.toArray(new float[0][]));
    }

    float[] channel(int c) {
        return channel(all(), channels, c);
    }

    int frames() {
        // max(1, channels) keeps a rig with no pieces, whose channels is still 0, from dividing by
        // zero; it then gives 0.
        return all().length / Math.max(1, channels);
    }

    static float[] channel(float[] x, int channels, int c) {
        // A trailing partial frame is left out.
        float[] out = new float[x.length / channels];
        for (int i = 0; i < out.length; i++) {
            out[i] = x[i * channels + c];
        }
        return out;
    }

    static float[] sine(double hz, double seconds, int rate, double amplitude) {
        // The length is rounded: 0.5 s at 44100 Hz gives 22050 samples.
        float[] out = new float[(int) Math.round(seconds * rate)];
        for (int i = 0; i < out.length; i++) {
            out[i] = (float) (amplitude * Math.sin(2 * Math.PI * hz * i / rate));
        }
        return out;
    }

    static float[] silence(double seconds, int rate) {
        return new float[(int) Math.round(seconds * rate)];
    }

    static float[] concat(float[]... pieces) {
        float[] out = new float[0];
        for (float[] p : pieces) {
            int at = out.length;
            out = Arrays.copyOf(out, at + p.length);
            System.arraycopy(p, 0, out, at, p.length);
        }
        return out;
    }

    /** Interleaves channels of equal length. */
    static float[] interleave(float[]... channels) {
        // The length comes from the first channel, so a shorter channel after it throws and a
        // longer one is cut.
        int n = channels[0].length;
        float[] out = new float[n * channels.length];
        for (int i = 0; i < n; i++) {
            for (int c = 0; c < channels.length; c++) {
                out[i * channels.length + c] = channels[c][i];
            }
        }
        return out;
    }

    static float[] add(float[] a, float[] b) {
        // a is cloned, so neither input changes; b must be at least as long as a.
        float[] out = a.clone();
        for (int i = 0; i < out.length; i++) {
            out[i] += b[i];
        }
        return out;
    }

    /** Seeded white noise of the given RMS. */
    static float[] noise(double seconds, int rate, double rms, long seed) {
        java.util.Random random = new java.util.Random(seed);
        float[] out = new float[(int) Math.round(seconds * rate)];
        for (int i = 0; i < out.length; i++) {
            // nextGaussian has RMS 1, so scaling by rms gives noise of about that RMS, and the
            // same seed gives the same samples.
            out[i] = (float) (random.nextGaussian() * rms);
        }
        return out;
    }

    static double rms(float[] x, int from, int to) {
        double sum = 0;
        for (int i = from; i < to; i++) {
            sum += (double) x[i] * x[i];
        }
        // The max(1, …) makes an empty range give 0 instead of NaN.
        return Math.sqrt(sum / Math.max(1, to - from));
    }

    static double rms(float[] x) {
        return rms(x, 0, x.length);
    }

    static double peak(float[] x) {
        double peak = 0;
        for (float v : x) {
            peak = Math.max(peak, Math.abs(v));
        }
        return peak;
    }

    /** The amplitude of one frequency in x[from, to) (Goertzel). */
    static double level(float[] x, int rate, double hz, int from, int to) {
        double w = 2 * Math.PI * hz / rate;
        double re = 0;
        double im = 0;
        for (int i = from; i < to; i++) {
            re += x[i] * Math.cos(w * i);
            im += x[i] * Math.sin(w * i);
        }
        // Correlating with cos and sin at the frequency gives about A·N/2 for a sine of amplitude
        // A over N samples, so 2·|sum|/N is A again; this is closest when the range holds whole
        // cycles.
        return 2 * Math.hypot(re, im) / (to - from);
    }

    static double level(float[] x, int rate, double hz) {
        return level(x, rate, hz, 0, x.length);
    }

    /** The main frequency of x[from, to), from its rising zero crossings. */
    static double frequency(float[] x, int rate, int from, int to) {
        int first = -1;
        int last = -1;
        int count = 0;
        for (int i = from + 1; i < to; i++) {
            if (x[i - 1] < 0 && x[i] >= 0) {
                if (first < 0) {
                    first = i;
                } else {
                    count++;
                }
                last = i;
            }
        }
        // The crossings after the first are counted as whole cycles over the span from first to
        // last. Example: 100 Hz at 44100 Hz crosses every 441 samples, so 99 cycles over 99 × 441
        // samples give 100; fewer than two crossings give 0.
        return count == 0 ? 0 : (double) count * rate / (last - first);
    }

    static double frequency(float[] x, int rate) {
        return frequency(x, rate, 0, x.length);
    }

    static double db(double ratio) {
        // An amplitude ratio of 2 gives about 6.02 dB; a ratio of 0 gives negative infinity.
        return 20 * Math.log10(ratio);
    }
}
