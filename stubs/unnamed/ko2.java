package unnamed;

/** Stand-in for kotlinx.coroutines.flow.StateFlow: a flow (a = collect) with a current value. */
public interface ko2 extends CoroutineAction {
    Object getValue();
}
