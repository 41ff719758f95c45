package unnamed;

import java.util.Arrays;

/** Stand-in for Guava's ImmutableList.Builder. */
public final class ImmutableListBuilder {
    private Object[] elements = new Object[4];
    private int size;

    public ImmutableListBuilder add(Object element) {
        if (element == null) {
            throw new NullPointerException("at index " + size);
        }
        if (size == elements.length) {
            elements = Arrays.copyOf(elements, size * 2);
        }
        elements[size++] = element;
        return this;
    }

    public ImmutableListBase build() {
        return ImmutableList.asImmutableList(Arrays.copyOf(elements, size), size);
    }
}
