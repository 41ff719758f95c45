package unnamed;

/**
 * Stand-in for Guava's ImmutableList under its obfuscated name (i = builder(), h = asImmutableList
 * with the length first). Every concrete immutable list extends it.
 */
public abstract class nv0<E> extends ImmutableList<E> {
    public static nv0 h(int length, Object[] array) {
        return ImmutableList.asImmutableList(array, length);
    }

    public static jv0 i() {
        return new jv0();
    }
}
