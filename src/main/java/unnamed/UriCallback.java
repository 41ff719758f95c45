package unnamed;

/** The work done with a picked document's Uri (a Function1, run by UriWorkTask on IO); its answer goes to an UriResultLauncher. */
public interface UriCallback extends Function1 {
}
