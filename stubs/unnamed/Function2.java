package unnamed;

/** Stand-in for kotlin.jvm.functions.Function2. */
public interface Function2 {
    Object invoke(Object a, Object b);
}
