package unnamed;

/** Stand-in for a suspend task a coroutine block runs (run = its body). */
public abstract class SyncTask {
    public abstract Object run(Continuation continuation);
}
