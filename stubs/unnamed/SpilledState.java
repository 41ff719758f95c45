package unnamed;

/** Stand-in for a library type ResultContinuation keeps between resumes (no member is used). */
public interface SpilledState {
}
