package unnamed;

/** Stand-in for kotlin.jvm.functions.Function0 under another renamed name. */
public interface NullaryFunction extends Function0 {
}
