package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Stand-in for the sun.misc.Unsafe holder the library code reads field offsets from; the Unsafe
 * instance is reached by reflection.
 */
public final class UnsafeAccess {
    public static final UnsafeAccess UNSAFE = new UnsafeAccess();

    private final Object unsafe;
    private final Method objectFieldOffset;

    private UnsafeAccess() {
        try {
            Class<?> type = Class.forName("sun.misc.Unsafe");
            Field field = type.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            unsafe = field.get(null);
            objectFieldOffset = type.getMethod("objectFieldOffset", Field.class);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public long objectFieldOffset(Field field) {
        try {
            return (Long) objectFieldOffset.invoke(unsafe, field);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
