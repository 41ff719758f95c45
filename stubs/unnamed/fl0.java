package unnamed;

/** Stand-in for kotlinx.coroutines.flow.FlowCollector (m = emit). */
public interface fl0 {
    Object m(Object value, y00 continuation);
}
