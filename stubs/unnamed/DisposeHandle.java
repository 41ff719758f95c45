package unnamed;

/** Stand-in for a disposable handle of the Compose runtime. */
public interface DisposeHandle {
    void dispose();
}
