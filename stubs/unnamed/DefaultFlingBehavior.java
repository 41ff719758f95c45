package unnamed;

/** Stand-in for DefaultFlingBehavior: its decay animation spec. */
public class DefaultFlingBehavior {
    public final Object flingDecay;

    public DefaultFlingBehavior(Object decaySpec) {
        this.flingDecay = decaySpec;
    }
}
