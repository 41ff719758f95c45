package unnamed;

/**
 * Stand-in for material3's SliderState as the press handler reads it: m = orientation, i = right
 * to left, g = the track width, p = the track start, q = the press offset.
 */
public class kk2 {
    public LayoutAxis m = LayoutAxis.Horizontal;
    public boolean i;
    public final yv1 g = new yv1(0f);
    public final yv1 p = new yv1(0f);
    public final yv1 q = new yv1(0f);
}
