/*
 * Function1 that returns the same boxed rate for any input and ignores the seconds argument.
 */
package unnamed;

/** A playback rate that is the same at every source time: 1.2 plays 20% faster. */
public final class ConstantRate implements Function1 {
    public final double rate;

    public ConstantRate(double rate) {
        this.rate = rate;
    }

    @Override
    public Object apply(Object seconds) {
        return this.rate;
    }
}
