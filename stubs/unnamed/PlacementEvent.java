package unnamed;

/** Stand-in for material3's SliderRange (boxed): start and end packed as float bits (RangePacking). */
public final class PlacementEvent {
    /**
     * Drops the packed value, which material3's SliderRange keeps.
     */
    public PlacementEvent(long packed) {
    }
}
