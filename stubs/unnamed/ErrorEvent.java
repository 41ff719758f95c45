package unnamed;

/** Stand-in for a library error event reported with a request; code says which error. */
public final class ErrorEvent {
    public ErrorEvent(int code) {
    }
}
