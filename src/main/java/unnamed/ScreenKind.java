/*
 * Enumerates the five screens ScreenController moves between; Start is the initial one.
 */
package unnamed;

/**
 * The app's screens, in the order ComposeLambda variant 0 switches over them: the start page, the
 * player, Settings, the editor ("Edit & convert") and "Convert or join files".
 */
public enum ScreenKind {
    Start,
    Player,
    Settings,
    Editor,
    Convert
}
