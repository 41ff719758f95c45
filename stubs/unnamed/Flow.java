package unnamed;

/** Stand-in for a library flow StateCollector collects (i = collect). */
public interface Flow {
    Object i(FlowCollector collector, Continuation continuation);
}
