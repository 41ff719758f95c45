package unnamed;

public final class AnimateContinuation extends ContinuationImpl {
    public TransitionSpec transitionSpec;
    public AnimatableHandle animatable;
    public PointerInputChange animationOwner;
    public Object result;
    public int label1;

    public AnimateContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit of label1 marks a resumed call, so AnimationRunner.A carries on from the stored state
        // and result.
        this.label1 |= Integer.MIN_VALUE;
        return AnimationRunner.A(null, null, null, this);
    }
}
