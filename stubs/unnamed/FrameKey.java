package unnamed;

/** Stand-in for a semantics property key a Frame (the receiver) is set through. */
public final class FrameKey {
    /**
     * The name is not kept, unlike SemanticsPropertyKey, whose toString shows it.
     */
    public FrameKey(String name) {
    }
}
