package unnamed;

/** Stand-in for a suspend update a coroutine block runs: a SyncTask (run = its body). */
public abstract class UpdateTask extends SyncTask {
}
