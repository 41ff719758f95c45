package unnamed;

/** Stand-in for androidx.compose.ui.CombinedModifier: outer's elements, then inner's. */
public final class ModifierChain implements Modifier {
    public final Modifier outer;
    public final Modifier inner;

    /**
     * Unlike Compose, a null side is not rejected here; it fails only on the first fold or
     * matches.
     */
    public ModifierChain(Modifier outer, Modifier inner) {
        this.outer = outer;
        this.inner = inner;
    }

    /** outer.then(inner), as a chain even when one side is empty. */
    public static ModifierChain of(Modifier outer, Modifier inner) {
        return new ModifierChain(outer == null ? EmptyModifier.INSTANCE : outer, inner);
    }

    @Override
    public Modifier andThen(Modifier other) {
        return other == EmptyModifier.INSTANCE ? this : new ModifierChain(this, other);
    }

    @Override
    public Object fold(Function2 operation, Object initial) {
        return inner.fold(operation, outer.fold(operation, initial));
    }

    @Override
    public boolean matches(Function1 predicate) {
        return outer.matches(predicate) && inner.matches(predicate);
    }
}
