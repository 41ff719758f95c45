package unnamed;

/** Takes the answer of the work done with a picked document (a Function1, called by UriWorkTask). */
public interface UriResultLauncher extends Function1 {
}
