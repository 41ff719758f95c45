package unnamed;

/**
 * Stand-in for material3's SliderState as the press handler reads it: m = orientation, i = right
 * to left, g = the track width, p = the track start, q = the press offset.
 */
public class SliderState {
    public LayoutAxis m = LayoutAxis.Horizontal;
    public boolean i;
    public final MutableFloatState g = new MutableFloatState(0f);
    public final MutableFloatState p = new MutableFloatState(0f);
    public final MutableFloatState q = new MutableFloatState(0f);
}
