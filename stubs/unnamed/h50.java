package unnamed;

/** Stand-in for DefaultFlingBehavior: a = its decay animation spec. */
public class h50 {
    public final Object a;

    public h50(Object decaySpec) {
        this.a = decaySpec;
    }
}
