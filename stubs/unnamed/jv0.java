package unnamed;

import java.util.Arrays;

/** Stand-in for Guava's ImmutableList.Builder under its obfuscated name: c = add, f = build. */
public final class jv0 {
    private Object[] elements = new Object[4];
    private int size;

    public jv0 c(Object element) {
        if (element == null) {
            throw new NullPointerException("at index " + size);
        }
        if (size == elements.length) {
            elements = Arrays.copyOf(elements, size * 2);
        }
        elements[size++] = element;
        return this;
    }

    public nv0 f() {
        return ImmutableList.asImmutableList(Arrays.copyOf(elements, size), size);
    }
}
