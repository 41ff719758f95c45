package unnamed;

/** Takes the answer of the work done with a picked document (a Function1, called by b6). */
public interface s91 extends PlacementStep {
}
