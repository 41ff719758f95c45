package unnamed;

/** Stand-in for a library owner of an optional send channel (DeferredAction signals it). */
public interface Reporter {
    Notifier getNotifier();
}
