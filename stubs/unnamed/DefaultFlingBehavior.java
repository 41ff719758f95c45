package unnamed;

/** Stand-in for DefaultFlingBehavior: a = its decay animation spec. */
public class DefaultFlingBehavior {
    public final Object a;

    public DefaultFlingBehavior(Object decaySpec) {
        this.a = decaySpec;
    }
}
