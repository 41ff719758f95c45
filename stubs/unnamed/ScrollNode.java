package unnamed;

/** Stand-in for the scroll node: v = the ScrollState it reads (value a, maximum f). */
public class ScrollNode {
    public ScrollPosition v;
}
