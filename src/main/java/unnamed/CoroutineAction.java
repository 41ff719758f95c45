package unnamed;

public interface CoroutineAction {
    /**
     * Suspend-style entry point: the continuation is passed explicitly beside the function.
     */
    Object a(FlowCollector collector, Continuation continuation);
}
