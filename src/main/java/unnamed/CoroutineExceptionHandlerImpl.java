/*
 * Registers under ExceptionKeys.KEY as a coroutine exception handler whose handleException
 * discards every exception it receives.
 */
package unnamed;

public final class CoroutineExceptionHandlerImpl extends AbstractCoroutineElement implements CoroutineExceptionHandler {

  private volatile Object _preHandler = this;

  public CoroutineExceptionHandlerImpl() {
    super(ExceptionKeys.KEY);
  }

  @Override
  public final void handleException(CoroutineContext context, Throwable exception) {
  }
}
