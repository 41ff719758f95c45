package unnamed;

/** Stand-in for kotlin.jvm.functions.Function0 (canonical method: invoke). */
public interface Function0 {
    Object invoke();
}
