/*
 * Sorts PitchAnalyzer's candidates loudest first, comparing a Pair's second value or a ToneTrack's
 * amplitude depending on kind.
 */
package unnamed;

import java.util.Comparator;

/**
 * PitchAnalyzer's orderings (an R8 lambda group), both loudest first: kind 8 for peak
 * candidates (Pair of frequency, amplitude), kind 9 for tone tracks.
 */
public final class PeakOrder implements Comparator<Object> {
    public final byte kind;

    public PeakOrder(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind == 8) {
            // Comparing b to a sorts descending, so 0.9 comes before 0.2; any kind but 8 takes the
            // ToneTrack branch below.
            return Double.compare(((Number) ((Pair) b).second).doubleValue(), ((Number) ((Pair) a).second).doubleValue());
        }
        return Double.compare(((ToneTrack) b).amplitude, ((ToneTrack) a).amplitude);
    }
}
