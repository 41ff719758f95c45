package unnamed;

/** Stand-in for a layout child's weight data: weight and whether it is fixed. */
public final class Sizing {
    public double weight;
    public boolean fixed;
}
