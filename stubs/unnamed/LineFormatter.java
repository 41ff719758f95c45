package unnamed;

/** Stand-in for an R8 Function1 group (kind 7: each line of the default-size text is the sample text). */
public final class LineFormatter implements Function1 {
    public LineFormatter(byte kind) {
    }

    @Override
    public Object apply(Object lineIndex) {
        return PipelineUtils.TAG;
    }
}
