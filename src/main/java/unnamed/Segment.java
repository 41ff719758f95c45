/*
 * Holds one track's playback plan for the beat-matched join as fixed values. The rate function
 * gives the rate over source time, and constantRate lets the caller skip it.
 */
package unnamed;

/**
 * How one track of the beat-matched join is played: the source span [start, end) in seconds, the
 * time from which its end goes into the crossfade tail (null when it is not crossfaded), its
 * playback rate over source time, whether that rate is 1 throughout (no stretching needed), and
 * whether it begins by crossfading with the previous track's tail.
 */
public final class Segment {
    public final double start;
    public final double end;
    public final Double fadeStart;
    public final Function1 rate;
    public final boolean constantRate;
    public final boolean joined;

    public Segment(double start, double end, Double fadeStart, Function1 rate, boolean constantRate, boolean joined) {
        this.start = start;
        this.end = end;
        this.fadeStart = fadeStart;
        this.rate = rate;
        this.constantRate = constantRate;
        this.joined = joined;
    }
}
