package unnamed;

/** Stand-in for the library owner of a suspend function a continuation re-enters (continueWith). */
public interface CoroutineOwner {
    Object continueWith(Continuation continuation);
}
