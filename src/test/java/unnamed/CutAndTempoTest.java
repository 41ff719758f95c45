/*
 * Checks where the converter cuts its output into pieces, counted in samples at 8000 Hz: every N
 * minutes, into N equal parts, and at pauses at least a given length.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static unnamed.Rig.*;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Where "Cut into pieces" cuts. */
public class CutAndTempoTest {
    static final int RATE = 8000;

    private static int[] pieces(Rig rig) {
        return rig.parts.stream().mapToInt(p -> p.length).toArray();
    }

    @Test
    public void cutsEveryNMinutesIntoNPartsAndAtLongPauses() throws Exception {
        float[] long150s = sine(100, 150, RATE, 0.3);
        Rig minutes = convert(options("split", SplitType.Minutes, "splitValue", 1), long150s, RATE, 1);
        // A 150 s tone cut every minute gives 60 s, 60 s and a 30 s remainder.
        assertEquals(Arrays.toString(pieces(minutes)), List.of(60 * RATE, 60 * RATE, 30 * RATE),
                Arrays.stream(pieces(minutes)).boxed().toList());
        Rig parts = convert(options("split", SplitType.Parts, "splitValue", 3), sine(100, 10, RATE, 0.3), RATE, 1);
        // 10 s at 8000 Hz is 80000 samples. In three parts, the two 26667 pieces and a 26666
        // remainder add back to 80000.
        assertEquals(List.of(26667, 26667, 26666), Arrays.stream(pieces(parts)).boxed().toList());
        // Pauses of 2 s and 0.5 s with "at least 1 s": one cut, in the middle of the long pause.
        float[] tone = sine(300, 1, RATE, 0.3);
        float[] talk = concat(tone, tone, silence(2, RATE), tone, silence(0.5, RATE), tone);
        Rig pauses = convert(options("split", SplitType.Pauses, "splitPauseMs", 1000), talk, RATE, 1);
        int[] p = pieces(pauses);
        assertEquals(2, p.length);
        // The one cut lands mid-pause: 2 s of tone plus half of the 2 s pause is 3 s, within 20
        // ms.
        assertEquals(3 * RATE, p[0], RATE / 50);
        assertEquals(talk.length, p[0] + p[1]);
        // The converter's sample count agrees with the frames the pieces hold.
        assertEquals(pauses.frames(), (int) pauses.stats.samples);
    }
}
