package unnamed;

/** Stand-in for an R8 bag holding Modifier.size(width, height) (g); Modifiers is the one implementation. */
public final class ModifierSize {
    private ModifierSize() {
    }

    public static Modifier g(Modifier modifier, float width, float height) {
        return Modifiers.size(modifier, width, height);
    }
}
