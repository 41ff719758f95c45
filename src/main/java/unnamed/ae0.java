package unnamed;

/** The work done with a picked document's Uri (a Function1, run by b6 on IO); its answer goes to an s91. */
public interface ae0 extends PlacementStep {
}
