package unnamed;

/**
 * Stand-in for kotlinx.coroutines.flow receiveAsFlow: collecting it receives the channel's
 * elements one by one (each element goes to one collector) and emits them; it never ends while
 * the channel stays open.
 */
public final class ReceiveFlow implements Flow {
    public final ChannelBuffer channel;

    public ReceiveFlow(ChannelBuffer channel) {
        this.channel = channel;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return new Collection(collector).continueWith(continuation);
    }

    // One collection: its state between resumes is the ReceiveFlowContinuation.
    private final class Collection implements CoroutineOwner {
        private final FlowCollector collector;

        Collection(FlowCollector collector) {
            this.collector = collector;
        }

        @Override
        public Object continueWith(Continuation continuation) {
            ReceiveFlowContinuation k;
            if (continuation instanceof ReceiveFlowContinuation && ((ReceiveFlowContinuation) continuation).owner == this
                    && (((ReceiveFlowContinuation) continuation).stateFlags & Integer.MIN_VALUE) != 0) {
                k = (ReceiveFlowContinuation) continuation;
                k.stateFlags -= Integer.MIN_VALUE;
            } else {
                k = new ReceiveFlowContinuation(this, continuation);
                k.context = channel.iterator();
            }
            Object result = k.result;
            int label = k.stateFlags;
            while (true) {
                if (label == 1) {
                    // hasNext answered.
                    ResultKt.throwOnFailure(result);
                    if (!((Boolean) result)) {
                        return Unit.INSTANCE;
                    }
                    k.stateFlags = 2;
                    result = collector.emit(k.context.next(), k);
                    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return result;
                    }
                    label = 2;
                }
                if (label == 2) {
                    // emit finished.
                    ResultKt.throwOnFailure(result);
                }
                k.stateFlags = 1;
                result = k.context.hasNext(k);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                label = 1;
            }
        }
    }
}
