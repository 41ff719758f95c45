package unnamed;

/** Stand-in for an R8 bag holding RectangleShape (M). */
public final class n13 {
    public static final nh2 M = new nh2() {
        @Override
        public String toString() {
            return "RectangleShape";
        }
    };

    private n13() {
    }
}
