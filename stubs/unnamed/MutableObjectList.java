package unnamed;

/** Stand-in for androidx.collection.MutableObjectList: a = the elements, b = the size; a(x) appends. */
public final class MutableObjectList {
    public Object[] a = new Object[16];
    public int b;

    public void a(Object element) {
        if (b == a.length) {
            a = java.util.Arrays.copyOf(a, b * 2);
        }
        a[b++] = element;
    }
}
