package unnamed;

/** Stand-in for androidx.media3.common.util.Consumer: an event run against each listener. */
public interface EventCallback {
    void accept(Object listener);
}
