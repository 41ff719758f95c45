package unnamed;

/** Stand-in for kotlin.jvm.functions.Function1. */
public interface Function1 {
    Object apply(Object x);
}
