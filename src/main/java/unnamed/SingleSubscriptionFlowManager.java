/*
 * Manages one subscription at a time, keeping a committed value and a pair of ChangeSets that swap
 * roles in rotateSnapshots under the inherited lock. Construction adds an apply observer to
 * Registry.applyObservers and keeps a RemovalHandle for it, which dispose releases before clearing
 * all state. attach returns the shared flowState callback, and onUpdate drops the subscription and
 * pending data before rotating.
 */
package unnamed;

import java.util.Collection;

public final class SingleSubscriptionFlowManager extends FlowManager {
    public final ReceiverDispatchFunction flowState = new ReceiverDispatchFunction(this, (byte) 17);

    public final RemovalHandle snapshotProcessor;

    public Object committedValue;

    public Object pendingValue;

    public ChangeSet currentSnapshot;

    public ChangeSet spareSnapshot;

    public ResultMapper subscription;

    public SingleSubscriptionFlowManager() {
        super((byte) 1);
        final var applyObserver = new CallbackLambda(this, (byte) 29);
        Registry.advance(Registry.emptyAction);
        // The observer list is rebuilt with plus and stored while Registry.lock is held.
        synchronized (Registry.lock) {
            Registry.applyObservers = CollectionHelpers.plus((Collection) Registry.applyObservers, applyObserver);
        }
        this.snapshotProcessor = new RemovalHandle(applyObserver, (byte) 19);
    }

    @Override
    public void reset(ResultMapper subscription) {
        pendingValue = null;
        spareSnapshot = null;
    }

    @Override
    public void rotateSnapshots() {
        synchronized (lock) {
            committedValue = pendingValue;
            // Without a spare set, the current set is dropped; otherwise the spare becomes current
            // and the old current set becomes the spare, or a fresh ChangeSet does if there was
            // none.
            if (spareSnapshot == null) {
                currentSnapshot = null;
            } else {
                var oldCurrent = currentSnapshot;
                if (oldCurrent == null) {
                    ChangeSet emptySet = ChangeSetDefaults.empty;
                    oldCurrent = new ChangeSet();
                    currentSnapshot = oldCurrent;
                }
                currentSnapshot = spareSnapshot;
                spareSnapshot = oldCurrent;
            }
        }
    }

    @Override
    public void dispose() {
        snapshotProcessor.dispose();
        pendingValue = null;
        spareSnapshot = null;
        synchronized (lock) {
            subscription = null;
            committedValue = null;
            currentSnapshot = null;
        }
    }

    @Override
    public Function1 attach(ResultMapper subscription) {
        final var current = this.subscription;
        // Attaching the same subscription again, as judged by equals, is allowed; a different one
        // goes to Failures.illegalState.
        if (current != null && !current.equals(subscription)) {
            Failures.illegalState("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
        }
        this.subscription = subscription;
        return flowState;
    }

    @Override
    public void onUpdate(UpdateData data) {
        subscription = null;
        pendingValue = null;
        spareSnapshot = null;
        // Because pending and spare are cleared first, this rotation sets committedValue and
        // currentSnapshot to null.
        rotateSnapshots();
    }
}
