package unnamed;

import java.util.Arrays;

/** Stand-in for Guava's ImmutableList.Builder: c = add, f = build. */
public final class ImmutableListBuilder {
    private Object[] elements = new Object[4];
    private int size;

    public ImmutableListBuilder c(Object element) {
        if (element == null) {
            throw new NullPointerException("at index " + size);
        }
        if (size == elements.length) {
            elements = Arrays.copyOf(elements, size * 2);
        }
        elements[size++] = element;
        return this;
    }

    public ImmutableListBase f() {
        return ImmutableList.asImmutableList(Arrays.copyOf(elements, size), size);
    }
}
