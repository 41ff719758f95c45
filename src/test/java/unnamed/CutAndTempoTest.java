package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.Rig.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Where "Cut into pieces" cuts, and the beat-matched join's tempo estimate on click tracks. */
public class CutAndTempoTest {
    static final int RATE = 8000;

    private static int[] pieces(Rig rig) {
        return rig.parts.stream().mapToInt(p -> p.length).toArray();
    }

    @Test
    public void cutsEveryNMinutesIntoNPartsAndAtLongPauses() throws Exception {
        float[] long150s = sine(100, 150, RATE, 0.3);
        Rig minutes = convert(options("split", SplitType.Minutes, "splitValue", 1), long150s, RATE, 1);
        assertEquals(Arrays.toString(pieces(minutes)), List.of(60 * RATE, 60 * RATE, 30 * RATE),
                Arrays.stream(pieces(minutes)).boxed().toList());
        Rig parts = convert(options("split", SplitType.Parts, "splitValue", 3), sine(100, 10, RATE, 0.3), RATE, 1);
        assertEquals(List.of(26667, 26667, 26666), Arrays.stream(pieces(parts)).boxed().toList());
        // Pauses of 2 s and 0.5 s with "at least 1 s": one cut, in the middle of the long pause.
        float[] tone = sine(300, 1, RATE, 0.3);
        float[] talk = concat(tone, tone, silence(2, RATE), tone, silence(0.5, RATE), tone);
        Rig pauses = convert(options("split", SplitType.Pauses, "splitPauseMs", 1000), talk, RATE, 1);
        int[] p = pieces(pauses);
        assertEquals(2, p.length);
        assertEquals(3 * RATE, p[0], RATE / 50);
        assertEquals(talk.length, p[0] + p[1]);
        assertEquals(pauses.frames(), (int) pauses.stats.samples);
    }

    /** Clicks (short 1 kHz bursts) at bpm, stereo. */
    private static float[] clicks(double bpm, double seconds, int rate) {
        float[] mono = new float[(int) (seconds * rate)];
        double period = 60.0 / bpm * rate;
        for (int beat = 0; beat * period < mono.length; beat++) {
            int start = (int) Math.round(beat * period);
            for (int n = 0; n < 2000 && start + n < mono.length; n++) {
                mono[start + n] = (float) (0.5 * Math.exp(-n / 400.0) * Math.sin(2 * Math.PI * 1000 * n / rate));
            }
        }
        return interleave(mono, mono);
    }

    /** The start of each click in a channel, in seconds. */
    private static List<Double> onsets(float[] x, int rate) {
        List<Double> out = new ArrayList<>();
        int last = -rate;
        for (int i = 0; i < x.length; i++) {
            if (Math.abs(x[i]) > 0.1 && i - last > rate / 4) {
                out.add((double) i / rate);
                last = i;
            }
        }
        return out;
    }

    @Test
    public void oneTempoStretchesTheSecondTrackToTheFirstTracksEstimatedBpm() throws Exception {
        int rate = 22050;
        float[][] tracks = {clicks(120, 14, rate), clicks(100, 14, rate)};
        TempoAnalyzer mix = new TempoAnalyzer(2, (cp0) (index, startMs) -> source(tracks[(Integer) index], rate, 2), JoinMode.OneTempo, 0);
        List<Float> progress = new ArrayList<>();
        Rig rig = convert(new Converter(options()), mix, p -> progress.add((Float) p), mix::progress);
        assertEquals(rate, rig.rate);
        assertEquals(2, rig.channels);
        // The analysis of both files is the first half of the progress.
        assertTrue(progress.stream().anyMatch(p -> p > 0.1f && p < 0.4f));
        assertEquals(1f, progress.get(progress.size() - 1), 0f);
        List<Double> beats = onsets(rig.channel(0), rate);
        // From the first click to the last, every gap is half a second: 100 BPM became 120.
        double end = (double) rig.frames() / rate;
        assertTrue(end > 20 && end < 26);
        for (int i = 1; i < beats.size(); i++) {
            assertEquals("gap before " + beats.get(i) + " s", 0.5, beats.get(i) - beats.get(i - 1), 0.01);
        }
        assertTrue(beats.get(beats.size() - 1) > end - 1);
    }
}
