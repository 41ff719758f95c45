/*
 * Maps a source time in seconds to a rate factor along a piecewise-linear curve: constant, then a
 * straight line, then constant 1.
 */
package unnamed;

/**
 * A playback rate that holds `ratio` up to `fromSec` of source time, then glides linearly to 1 at
 * `toSec` and stays there. A track joined at the previous track's tempo so drifts to its own.
 */
public final class RampRate implements Function1 {
    public final double fromSec;
    public final double ratio;
    public final double toSec;

    public RampRate(double fromSec, double ratio, double toSec) {
        this.fromSec = fromSec;
        this.ratio = ratio;
        this.toSec = toSec;
    }

    @Override
    public Object apply(Object seconds) {
        double t = ((Number) seconds).doubleValue();
        // Both bounds are checked before the division, so fromSec equal to toSec never divides by
        // zero. Example: fromSec 2, ratio 0.8, toSec 6 gives 0.8 up to 2, 0.85 at 3 and 1 from 6
        // on.
        if (t <= this.fromSec) {
            return this.ratio;
        }
        if (t >= this.toSec) {
            return 1.0;
        }
        // Halfway between the two times gives the mean of ratio and 1.
        return this.ratio + (1.0 - this.ratio) * (t - this.fromSec) / (this.toSec - this.fromSec);
    }
}
