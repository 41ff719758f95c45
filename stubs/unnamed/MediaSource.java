package unnamed;

/** Stand-in for the producer object a ProducerKey element wraps (compared by identity; no member is read). */
public interface MediaSource {
}
