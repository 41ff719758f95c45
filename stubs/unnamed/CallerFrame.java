package unnamed;

/** Stand-in for kotlin.coroutines.jvm.internal.CoroutineStackFrame. */
public interface CallerFrame {
    CallerFrame getCallerFrame();
}
