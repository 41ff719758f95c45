/*
 * Six shared ComposableContent constants, each built once when the class loads from a fixed int
 * key and a ScreenContent or StaticContent picked by a kind byte.
 */
package unnamed;

/**
 * Button contents of the recent-files header ("Play all", "Clear recent files") and the icons and
 * labels of the convert screen's two file buttons (add files, clear the list).
 */
public final class ButtonIcons {
    /**
     * Every constant has its own key and its own kind byte, so none of the six share content.
     */
    public static final ComposableContent recentsFirst = new ComposableContent(-1151000018, new ScreenContent((byte) 18));
    public static final ComposableContent recentsSecond = new ComposableContent(-1151000019, new ScreenContent((byte) 19));
    public static final ComposableContent firstIcon = new ComposableContent(-1151000006, new StaticContent((byte) 6));
    public static final ComposableContent firstLabel = new ComposableContent(-1151000007, new StaticContent((byte) 7));
    public static final ComposableContent secondIcon = new ComposableContent(-1151000008, new StaticContent((byte) 8));
    public static final ComposableContent secondLabel = new ComposableContent(-1151000009, new StaticContent((byte) 9));

    private ButtonIcons() {
    }
}
