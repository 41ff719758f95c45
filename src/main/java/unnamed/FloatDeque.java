/*
 * Queues blocks of samples first in, first out, and keeps a count that callers read as a field
 * instead of calling a method.
 */
package unnamed;

import java.util.ArrayDeque;

/** A queue of sample blocks with a public size, as SilenceTrimmer reads it. */
public final class FloatDeque {
    private final ArrayDeque<float[]> items = new ArrayDeque<>();
    public int size;

    public void addLast(float[] block) {
        items.addLast(block);
        size++;
    }

    public float[] removeFirst() {
        // On an empty queue ArrayDeque throws NoSuchElementException before size changes, so the
        // count stays consistent.
        float[] block = items.removeFirst();
        size--;
        return block;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public void clear() {
        items.clear();
        size = 0;
    }
}
