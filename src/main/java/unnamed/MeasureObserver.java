/*
 * Declares two callbacks: onMeasure takes an AtomReader; onPlace takes three collaborators.
 */
package unnamed;

public interface MeasureObserver {
    public abstract void onMeasure(AtomReader atomReader);

    public abstract void onPlace(TimestampAdjuster target, ExtractorOutput source, TrackIdGenerator context);
}
