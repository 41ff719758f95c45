package unnamed;

/** Stand-in for the draw scope a step-drawing lambda gets: size (packed floats, width high). */
public class DrawBounds {
    public long size;
}
