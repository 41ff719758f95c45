package unnamed;

/** Stand-in for a Function0 that supplies a float (a = invoke): mo0. */
public interface m41 extends mo0 {
}
