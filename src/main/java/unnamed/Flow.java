/*
 * Declares one collect operation that takes a FlowCollector and the caller's continuation.
 */
package unnamed;

public interface Flow {
    /**
     * Suspend-style entry point: the continuation is passed explicitly beside the function.
     */
    Object collect(FlowCollector collector, Continuation continuation);
}
