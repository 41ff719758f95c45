/*
 * Holds one shared static content value, built once at class load; the class cannot be
 * instantiated.
 */
package unnamed;

/** The content of a playlist row's icon button: the "remove" icon. */
public final class RuntimeHelpers {
    public static final ComposableContent defaultContent = new ComposableContent(-1152000001, new StaticContent((byte) 1));

    private RuntimeHelpers() {
    }
}
