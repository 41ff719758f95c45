package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for androidx.compose.animation.core.Transition: its current and target state, the
 * child animation states it runs, and whether it is being seeked.
 */
public class StateHost implements AtomicPredicate {
    public final MutableValue current;
    public final MutableValue target;
    public final List<ChildState> children = new ArrayList<>();
    public boolean seeking;

    public StateHost(Object initialState) {
        this.current = new MutableValue(initialState);
        this.target = new MutableValue(initialState);
    }

    public Object currentState() {
        return current.getValue();
    }

    /** The segment from the current to the target state. */
    public TransitionSegment targetState() {
        return new TransitionSegment(current.getValue(), target.getValue());
    }

    @Override
    public boolean isReady() {
        return seeking;
    }

    @Override
    public TransitionSegment currentKey() {
        return targetState();
    }
}
