package unnamed;

import java.util.Set;

/** Stand-in for an R8 Function2 group of the Compose runtime (kind 29: the snapshot-flow manager's apply observer). */
public final class CallbackLambda implements Function2 {
    public final FlowManager owner;

    public CallbackLambda(FlowManager owner, byte kind) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object changed, Object snapshot) {
        owner.onUpdate(new UpdateData((Set) changed));
        return Unit.INSTANCE;
    }
}
