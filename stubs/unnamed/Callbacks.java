package unnamed;

/** Stand-in for the lambda group behind MediaController.Listener; kind 24 is the listener that does nothing. */
public final class Callbacks {
    public Callbacks(byte kind) {
    }
}
