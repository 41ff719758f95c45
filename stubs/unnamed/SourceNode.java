package unnamed;

/** Stand-in for an R8 lambda-group instance bound to a ProducerHolder (kind picks the lambda; never called). */
public final class SourceNode {
    public SourceNode(ProducerHolder holder, byte kind) {
    }
}
