package unnamed;

/** Stand-in for a semantics value class a library lambda sets (DEFAULT = the one it sets). */
public final class Mode {
    public static final Mode DEFAULT = new Mode(0);

    public Mode(int value) {
    }
}
