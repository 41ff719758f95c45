/*
 * Identity Modifier: a shared singleton that adds nothing, so chaining returns the other modifier
 * and folding returns the initial value unchanged.
 */
package unnamed;

public final class EmptyModifier implements Modifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    @Override // unnamed.Modifier
    public final Modifier andThen(Modifier other) {
        return other;
    }

    @Override // unnamed.Modifier
    public final Object fold(Function2 operation, Object initial) {
        return initial;
    }

    @Override // unnamed.Modifier
    public final boolean matches(Function1 predicate) {
        // An empty chain has no element that could fail the predicate.
        return true;
    }

    public final String toString() {
        return "Modifier";
    }
}
