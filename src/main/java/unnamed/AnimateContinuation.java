package unnamed;

public final class AnimateContinuation extends z00 {
    public xr2 transitionSpec;
    public eu2 animatable;
    public d22 animationOwner;
    public Object result;
    public int label1;

    public AnimateContinuation(y00 completion) {
        super(completion);
    }

    @Override
    public final Object q(Object object) {
        this.result = object;
        // The sign bit of label1 marks a resumed call, so az0.A carries on from the stored state
        // and result.
        this.label1 |= Integer.MIN_VALUE;
        return az0.A(null, null, null, this);
    }
}
