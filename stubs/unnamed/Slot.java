package unnamed;

/** Stand-in for a slot value of the Compose runtime (passed on by restart lambdas; the View stand-in does not read it). */
public class Slot {
}
