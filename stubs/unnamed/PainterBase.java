package unnamed;

/** Stand-in for androidx.compose.ui.graphics.painter.Painter: alpha, colour filter, intrinsic size, onDraw. */
public abstract class PainterBase {
    public abstract void applyAlpha(float alpha);

    public abstract void applyColorFilter(TintFilter filter);

    /** Packed Size; 0x7FC000007FC00000 (two NaNs) = unspecified. */
    public abstract long getIntrinsicSize();

    public abstract void onDraw(DrawingScope scope);
}
