package unnamed;

/** Stand-in for a Function0 that supplies a float (a = invoke): Function0. */
public interface FloatProvider extends Function0 {
}
