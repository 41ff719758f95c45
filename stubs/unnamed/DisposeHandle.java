package unnamed;

/** Stand-in for a disposable handle of the Compose runtime (a = dispose). */
public interface DisposeHandle {
    void a();
}
