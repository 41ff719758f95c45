package unnamed;

/**
 * Stand-in for androidx.compose.ui.Modifier: an ordered chain of elements (ModifierElement),
 * joined by andThen/then, walked outermost first by fold.
 */
public interface Modifier {
    Modifier andThen(Modifier other);

    /** foldIn: operation(accumulator, element) over the elements, outermost first. */
    Object fold(Function2 operation, Object initial);

    /** all: whether every element satisfies predicate. */
    boolean matches(Function1 predicate);

    default Modifier then(Modifier other) {
        return andThen(other);
    }
}
