package unnamed;

/** Stand-in for Alignment.Horizontal under a renamed name; HorizontalAlignment is the implementation. */
public class Font extends HorizontalAlignment {
    public Font(float horizontalBias, float verticalBias) {
        super(horizontalBias, verticalBias);
    }
}
