/*
 * A holder for one shared composable, the sound panel's Reset button content; the private
 * constructor means it is never instantiated.
 */
package unnamed;

/** Button contents of the sound panel: resetContent is its "Reset" (ScreenContent 22). */
public final class SoundContent {
    public static final ComposableContent resetContent = new ComposableContent(-1207634481, new ScreenContent((byte) 22));

    private SoundContent() {
    }
}
