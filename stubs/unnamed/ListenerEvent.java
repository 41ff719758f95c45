package unnamed;

/** Stand-in for ListenerSet.Event: an event delivered to one listener. */
public interface ListenerEvent {
    void deliver(Object listener);
}
