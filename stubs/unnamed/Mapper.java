package unnamed;

/** Stand-in for a Function1 under the name a library state helper gives its key and value mappers. */
public interface Mapper extends UnaryFunction {
}
