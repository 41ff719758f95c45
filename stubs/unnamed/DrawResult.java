package unnamed;

/** Stand-in for androidx.compose.ui.draw.DrawResult: the draw block (a Function1 of DrawScope). */
public final class DrawResult {
    public final Object value;

    public DrawResult(Object value) {
        this.value = value;
    }
}
