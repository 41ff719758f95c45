package unnamed;

/** Stand-in for a Function0-like factory (a = create): Function0. */
public interface ValueFactory extends Function0 {
}
