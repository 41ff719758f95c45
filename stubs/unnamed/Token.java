package unnamed;

/** Stand-in for a library handle a request is retried with (no member is used). */
public interface Token {
}
