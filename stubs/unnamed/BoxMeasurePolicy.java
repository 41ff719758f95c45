package unnamed;

/** Stand-in for MeasurePolicy (the Box policy's type); BoxPolicy implements it. */
public interface BoxMeasurePolicy extends MeasurePolicy {
}
