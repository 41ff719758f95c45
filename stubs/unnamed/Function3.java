package unnamed;

/** Stand-in for kotlin.jvm.functions.Function3. */
public interface Function3 extends TriFunction {
}
