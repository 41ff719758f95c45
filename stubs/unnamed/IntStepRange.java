package unnamed;

/** Stand-in for the stepped int range under a renamed name; StepRange is the implementation. */
public class IntStepRange extends StepRange {
    public IntStepRange(int start, int end, int step) {
        super(start, end, step);
    }
}
