package unnamed;

/** Stand-in for kotlinx.coroutines.CoroutineExceptionHandler, under ExceptionKeys.KEY. */
public interface CoroutineExceptionHandler extends Entry {
    void handleException(CoroutineContext context, Throwable exception);
}
