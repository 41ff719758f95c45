package unnamed;

/** Stand-in for a library modifier node holding an ib2 callback (j). */
public class hb2 {
    public ib2 j;
}
