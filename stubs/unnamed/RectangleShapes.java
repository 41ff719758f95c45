package unnamed;

/** Stand-in for an R8 bag holding RectangleShape (M). */
public final class RectangleShapes {
    public static final Shape M = new Shape() {
        @Override
        public String toString() {
            return "RectangleShape";
        }
    };

    private RectangleShapes() {
    }
}
