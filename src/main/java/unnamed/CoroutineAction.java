package unnamed;

public interface CoroutineAction {
    /**
     * Suspend-style entry point: the continuation is passed explicitly beside the function.
     */
    Object execute(ContinuationFunction function, Resumable continuation);
}
