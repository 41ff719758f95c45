/*
 * Produces a smoothly varying random value over time. Two random targets between min and max are
 * eased with a cosine curve across each segment, and each segment lasts a random delay between
 * minDelay and maxDelay times count. valueAt moves forward through segments as the frame passes
 * nextTime and draws a new target for each one.
 */
package unnamed;

public final class TweenSequence {
    public double currentValue;
    public final int count;
    public final RandomSource randomSource;
    public final double minDelay;
    public final double maxDelay;
    public final double min;
    public final double max;
    public long nextTime;
    public double previousValue;
    public long previousTime;

    public TweenSequence(RandomSource randomSource, int count, double min, double max, double minDelay, double maxDelay) {
        this.randomSource = randomSource;
        this.count = count;
        this.min = min;
        this.max = max;
        this.minDelay = minDelay;
        this.maxDelay = maxDelay;
        this.previousValue = (max - min) * randomSource.nextDouble() + min;
        this.currentValue = (max - min) * randomSource.nextDouble() + min;
        // The first segment runs from previousTime 0 to nextTime.
        this.nextTime = nextDuration();
    }

    public final long nextDuration() {
        double count = this.count;
        double random = this.randomSource.nextDouble();
        double maxDelay = this.maxDelay;
        double minDelay = this.minDelay;
        // minDelay 2, maxDelay 4, random 0.5 and count 10 give (2 * 0.5 + 2) * 10 = 30.
        long duration = (long) (((maxDelay - minDelay) * random + minDelay) * count);
        // A floor of 1 keeps every segment nonempty, so valueAt never divides by zero.
        if (duration < 1) {
            return 1L;
        }
        return duration;
    }

    public final double valueAt(long frame) {
        long nextTime;
        while (true) {
            nextTime = this.nextTime;
            // The loop catches up across several segments when the frame jumps past more than one.
            if (frame < nextTime) {
                break;
            }
            this.previousTime = nextTime;
            this.nextTime = nextTime + nextDuration();
            this.previousValue = this.currentValue;
            this.currentValue = (this.max - this.min) * this.randomSource.nextDouble() + this.min;
        }
        long start = this.previousTime;
        // Cosine easing between the previous and the current value
        double weight = 0.5d - (Math.cos(((double) (frame - start) / (nextTime - start)) * 3.141592653589793d) * 0.5d);
        // The weight is 0 at segment start and 0.5 halfway, so previous 2 and current 6 give 4 at
        // the midpoint.
        double previous = this.previousValue;
        return ((this.currentValue - previous) * weight) + previous;
    }
}
