package unnamed;

/** Stand-in for kotlin.jvm.functions.Function2 under another renamed name. */
public interface TwoArgFunction extends BinaryOperation {
}
