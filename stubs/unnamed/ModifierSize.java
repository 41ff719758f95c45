package unnamed;

/** Stand-in for an R8 bag holding Modifier.size(width, height); Modifiers is the one implementation. */
public final class ModifierSize {
    private ModifierSize() {
    }

    public static Modifier size(Modifier modifier, float width, float height) {
        return Modifiers.size(modifier, width, height);
    }
}
