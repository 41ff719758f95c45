package unnamed;

/** Stand-in for a DrawScope as a Painter's onDraw reads it: size (packed floats), layout direction, density, drawOutline. */
public interface DrawingScope {
    long getSize();

    LayoutDirection getLayoutDirection();

    float getDensity();

    void drawOutline(Object outline, float alpha);
}
