package unnamed;

/** Stand-in for kotlin.jvm.functions.Function2 (canonical method: invoke). */
public interface BinaryOperation {
    Object invoke(Object a, Object b);
}
