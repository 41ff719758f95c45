/*
 * Shared constants: a default size of 32 and a padding built by Helpers.padding from 8.
 */
package unnamed;

public abstract class DefaultSizes {

    public static final float size = 32.0f;
    public static final InnerPadding padding = Helpers.padding(8.0f, 2);
}
