package unnamed;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Stand-in for kotlinx.coroutines.flow.MutableStateFlow (StateFlowImpl), also seen as MutableStateFlow and
 * AtomicRef. Values compare by equals; a write that changes the value wakes the collectors and
 * asks the UI for one recomposition.
 */
public class StateCell implements AtomicRef {
    private static final Object NONE = new Object();

    private Object value;
    private final ArrayList<StateFlowSlot> slots = new ArrayList<>();

    public StateCell(Object value) {
        this.value = value;
    }

    @Override
    public synchronized Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        update(false, null, value);
    }

    @Override
    public boolean updateState(Object expectedOrNull, Object value) {
        return update(expectedOrNull != null, expectedOrNull, value);
    }

    @Override
    public boolean compareAndSet(Object expected, Object value) {
        return update(true, expected, value);
    }

    private boolean update(boolean check, Object expected, Object newValue) {
        ArrayList<StateFlowSlot> toWake;
        synchronized (this) {
            if (check && !Objects.equals(value, expected)) {
                return false;
            }
            if (Objects.equals(value, newValue)) {
                return true;
            }
            value = newValue;
            toWake = new ArrayList<>(slots);
        }
        for (StateFlowSlot slot : toWake) {
            slot.changed();
        }
        // kotlinx's MutableStateFlow has no tie to Compose; this stub also asks for a
        // recomposition on every write that changes the value, and asks for none when the value is
        // equal or the expected value does not match.
        ComposeScope.requestRecompose();
        return true;
    }

    /**
     * collect: emits the current value, then every new one, until the collecting job is
     * cancelled. Never returns normally. StepContinuation keeps the state between resumes.
     */
    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        StepContinuation k;
        if (continuation instanceof StepContinuation && (((StepContinuation) continuation).resultState & Integer.MIN_VALUE) != 0) {
            k = (StepContinuation) continuation;
            k.resultState -= Integer.MIN_VALUE;
        } else {
            k = new StepContinuation(this, continuation);
        }
        Object result = k.result;
        if (k.resultState == 0) {
            k.function = collector;
            k.owner = this;
            k.spilledValue = NONE;
            StateFlowSlot slot = new StateFlowSlot();
            k.step = slot;
            synchronized (this) {
                slots.add(slot);
            }
            k.state = (Job) k.getContext().lookup(Job.KEY);
            if (k.state != null) {
                k.state.invokeOnCancel(cause -> {
                    synchronized (StateCell.this) {
                        slots.remove(slot);
                    }
                    slot.cancel(k.state.cancellationException());
                    return Unit.INSTANCE;
                });
            }
        } else if (result instanceof Failure) {
            synchronized (this) {
                slots.remove(k.step);
            }
            ResultKt.throwOnFailure(result);
        }
        while (true) {
            if (k.state != null && !k.state.isActive()) {
                throw k.state.cancellationException();
            }
            Object current = getValue();
            if (k.spilledValue == NONE || !Objects.equals(k.spilledValue, current)) {
                k.spilledValue = current;
                k.resultState = 1;
                if (k.function.emit(current, k) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                continue;
            }
            k.resultState = 2;
            if (k.step.await(k)) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
    }

    @Override
    public String toString() {
        return "StateCell(" + getValue() + ")";
    }
}
