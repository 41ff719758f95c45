package unnamed;

public final class ChannelFlowWrapper implements ko2, CoroutineAction, op0 {

  public final mo2 delegate;

  public ChannelFlowWrapper(mo2 delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object a(fl0 collector, y00 completion) {
    delegate.a(collector, completion);
    return h20.COROUTINE_SUSPENDED;
  }

  @Override
  public final Object getValue() {
    return delegate.getValue();
  }

  @Override
  public final CoroutineAction fuse(Context2 context, int capacity, xo onBufferOverflow) {
    // A capacity of 0, 1 or -2 together with DROP_OLDEST needs no new buffering, so this is
    // returned unchanged.
    if((capacity >= 0 && capacity < 2 || capacity == -2) && onBufferOverflow == xo.DROP_OLDEST) {
      return this;
    }
    
    return m93.u(this, context, capacity, onBufferOverflow);
  }
}
