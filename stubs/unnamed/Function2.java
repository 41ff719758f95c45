package unnamed;

/** Stand-in for kotlin.jvm.functions.Function2; also a TwoArgFunction. */
public interface Function2 extends TwoArgFunction {
}
