package unnamed;

/** Stand-in for the reportFullyDrawn function the activity's fully-drawn reporter runs. */
public interface ReportFullyDrawn extends Function0 {
}
