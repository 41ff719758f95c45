package unnamed;

/** Stand-in for Guava's Predicate: a yes/no test of one object. */
public interface ObjectPredicate {
    boolean apply(Object input);
}
