package unnamed;

public final class CoroutineExceptionHandlerImpl extends AbstractCoroutineElement implements a20 {

  private volatile Object _preHandler = this;

  public CoroutineExceptionHandlerImpl() {
    super(ExceptionKeys.KEY);
  }

  @Override
  public final void n(Context2 context, Throwable exception) {
  }
}
