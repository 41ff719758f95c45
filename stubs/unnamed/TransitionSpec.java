package unnamed;

/** Stand-in for a library animation type AnimateContinuation keeps between resumes (no member is used). */
public interface TransitionSpec {
}
