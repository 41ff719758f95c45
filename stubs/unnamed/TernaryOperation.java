package unnamed;

/** Stand-in for kotlin.jvm.functions.Function3 under another renamed name. */
public interface TernaryOperation extends Function3 {
}
