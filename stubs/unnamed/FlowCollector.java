package unnamed;

/** Stand-in for kotlinx.coroutines.flow.FlowCollector (m = emit). */
public interface FlowCollector {
    Object m(Object value, Continuation continuation);
}
