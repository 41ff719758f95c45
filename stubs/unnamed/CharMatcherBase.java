package unnamed;

/** Stand-in for Guava's CharMatcher.FastMatcher: the base of the simple matchers. */
public abstract class CharMatcherBase extends CharMatcher {
}
