package unnamed;

/** Stand-in for the scroll node: the ScrollState it reads. */
public class ScrollNode {
    public ScrollPosition state;
}
