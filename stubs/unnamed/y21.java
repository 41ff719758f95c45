package unnamed;

/** Stand-in for a disposable handle of the Compose runtime (a = dispose). */
public interface y21 {
    void a();
}
