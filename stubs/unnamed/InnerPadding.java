package unnamed;

/** Stand-in for androidx.compose.foundation.layout.PaddingValues (a Scaffold's content padding), in dp. */
public final class InnerPadding {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public InnerPadding(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
