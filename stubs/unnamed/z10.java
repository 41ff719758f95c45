package unnamed;

/** Stand-in for the narrower library node type of v10. */
public interface z10 extends v10 {
}
