package unnamed;

/** Stand-in for kotlinx.coroutines.CoroutineExceptionHandler (n = handleException), under ExceptionKeys.KEY. */
public interface CoroutineExceptionHandler extends Entry {
    void n(CoroutineContext context, Throwable exception);
}
