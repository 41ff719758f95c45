package unnamed;

/** Stand-in for the listener a ProducerHolder attaches to its producer (node = what it reports to). */
public final class SourceListener {
    public SourceNode node;
}
