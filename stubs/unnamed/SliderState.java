package unnamed;

/**
 * Stand-in for material3's SliderState as the press handler reads it: orientation, right to left,
 * the track width, the track start and the press offset.
 */
public class SliderState {
    public LayoutAxis orientation = LayoutAxis.Horizontal;
    public boolean isRtl;
    public final MutableFloatState trackWidth = new MutableFloatState(0f);
    public final MutableFloatState trackStart = new MutableFloatState(0f);
    public final MutableFloatState pressOffset = new MutableFloatState(0f);
}
