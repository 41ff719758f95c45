package unnamed;

/** Stand-in for a Function0-like factory (a = create): mo0. */
public interface l3 extends mo0 {
}
