/*
 * Exposes a MutableStateFlow as a read-only StateFlow, with value reads and collection going to
 * the delegate; fusing keeps this wrapper when the requested buffering already matches state-flow
 * behavior.
 */
package unnamed;

public final class ChannelFlowWrapper implements StateFlow, Flow, FusibleFlow {

  public final MutableStateFlow delegate;

  public ChannelFlowWrapper(MutableStateFlow delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object collect(FlowCollector collector, Continuation completion) {
    delegate.collect(collector, completion);
    return CoroutineSingletons.COROUTINE_SUSPENDED;
  }

  @Override
  public final Object getValue() {
    return delegate.getValue();
  }

  @Override
  public final Flow fuse(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
    // Capacity 1 with DROP_OLDEST returns this, while capacity 5 goes to
    // FlowHelpers.fuseStateFlow.
    if((capacity >= 0 && capacity < 2 || capacity == -2) && onBufferOverflow == BufferOverflow.DROP_OLDEST) {
      return this;
    }
    
    return FlowHelpers.fuseStateFlow(this, context, capacity, onBufferOverflow);
  }
}
