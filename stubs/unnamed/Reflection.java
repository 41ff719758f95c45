package unnamed;

/** Stand-in for kotlin.jvm.internal.Reflection: a class's Kotlin view is the class itself here. */
public final class Reflection {
    private Reflection() {
    }

    public static Class<?> kotlinClass(Class<?> type) {
        return type;
    }
}
