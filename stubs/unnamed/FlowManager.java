package unnamed;

/**
 * Stand-in for the Compose runtime's snapshot-flow manager base: a subscription is attached
 * (attach gives the read observer), updated from apply notifications, rotated and disposed.
 */
public abstract class FlowManager {
    public final Object lock = new Object();

    protected FlowManager(byte kind) {
    }

    public abstract void reset(ResultMapper subscription);

    public abstract void rotateSnapshots();

    public abstract void dispose();

    public abstract Function1 attach(ResultMapper subscription);

    public abstract void onUpdate(UpdateData data);
}
