package unnamed;

/**
 * Stand-in for material3's SliderState as the press handler reads it: m = orientation, i = right
 * to left, g = the track width, p = the track start, q = the press offset.
 */
public class SliderState {
    public LayoutAxis orientation = LayoutAxis.Horizontal;
    public boolean i;
    public final MutableFloatState g = new MutableFloatState(0f);
    public final MutableFloatState trackStart = new MutableFloatState(0f);
    public final MutableFloatState pressOffset = new MutableFloatState(0f);
}
