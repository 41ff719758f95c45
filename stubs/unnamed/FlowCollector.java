package unnamed;

/** Stand-in for kotlinx.coroutines.flow.FlowCollector (emit). */
public interface FlowCollector {
    Object emit(Object value, Continuation continuation);
}
