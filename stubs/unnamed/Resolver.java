package unnamed;

/** Stand-in for a deferred value (a Lazy entry): resolve gives the value. */
public interface Resolver {
    Object resolve();
}
