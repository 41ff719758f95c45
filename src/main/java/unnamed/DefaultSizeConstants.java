/*
 * Holds a fixed size of 32 and one inner padding, built once from Helpers.padding(8.0F, 2) and
 * shared by all users.
 */
package unnamed;

public abstract class DefaultSizeConstants {
    public static final float SIZE = 32;
    public static final InnerPadding PADDING;

    static {
        // Computed once when the class loads and shared by every user.
        PADDING = Helpers.padding(8.0F, 2);
    }
}
