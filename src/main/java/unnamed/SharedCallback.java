/*
 * apply ignores kind, reads value as a Float and keeps the last forwarded figure in reported
 * between calls.
 */
package unnamed;

/**
 * A lambda group of callbacks. kind 25 (ReverseAudioJob): the progress of reversing the file
 * (0..1) as the last part of the whole job's progress, passed on when it moved by 1 %. kind 1
 * (StateCollector, a library flow collector whose value types carry no members here): takes
 * each value and keeps none.
 */
public final class SharedCallback implements Function1, FlowCollector {
    public final Object second;
    public final byte kind;
    private float reported = -1f;

    public SharedCallback(Object first, Object second, byte kind) {
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        // Value 0 gives DECODE_SHARE, value 1 gives 1, and 0.5 gives the midpoint between them.
        float done = SampleListener.DECODE_SHARE + (1f - SampleListener.DECODE_SHARE) * (Float) value;
        // Starting reported at -1 lets any done of 0 or more through at the first call. The second
        // test passes 1 even after a small step, as from reported 0.995.
        if (done - reported >= 0.01f || done >= 1f && reported < 1f) {
            reported = done;
            ((Function1) second).apply(done);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
