package unnamed;

/** Stand-in for kotlin.jvm.functions.Function3 (canonical method: invoke). */
public interface TriFunction {
    Object invoke(Object a, Object b, Object c);
}
