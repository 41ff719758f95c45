package unnamed;

/** Stand-in for the library font-resolution context FontResolver checks: state is set once resolution began. */
public final class ResolverContext {
    public Object state;
}
