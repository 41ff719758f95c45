package unnamed;

/** Stand-in for kotlin.jvm.functions.Function2 under the name a library suspend-lambda group implements. */
public interface ComposableFunction extends Function2 {
}
