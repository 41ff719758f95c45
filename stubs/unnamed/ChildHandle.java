package unnamed;

/** Stand-in for kotlinx.coroutines.ChildHandle. */
public interface ChildHandle extends DisposableHandle {
    boolean childCancelled(Throwable cause);

    p01 getParent();
}
