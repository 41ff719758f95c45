package unnamed;

/** Stand-in for an R8 bag holding RectangleShape. */
public final class RectangleShapes {
    public static final Shape RectangleShape = new Shape() {
        @Override
        public String toString() {
            return "RectangleShape";
        }
    };

    private RectangleShapes() {
    }
}
