package unnamed;

/** Stand-in for androidx.compose.ui.graphics.Paint: the colour (packed) and stroke width a canvas call uses. */
public class PaintSpec {
    public long color;
    public float strokeWidth;
}
