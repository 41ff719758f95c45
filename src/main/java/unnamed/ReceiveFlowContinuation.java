/*
 * A continuation that, on resumption, stores the value in result and re-enters owner.continueWith,
 * passing itself so the owner can read result and stateFlags.
 */
package unnamed;

public final class ReceiveFlowContinuation extends ContinuationImpl {

  public ChannelIteratorImpl context;
  public Object result;
  public int stateFlags;

  public final CoroutineOwner owner;

  public ReceiveFlowContinuation(CoroutineOwner cref, Continuation continuation) {
    super(continuation);
    this.owner = cref;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the high bit of stateFlags before re-entering the owner, so a resumption is
    // distinguishable from a first call.
    this.stateFlags |= 0x80000000;
    return owner.continueWith(this);
  }
}
