package unnamed;

/** Stand-in for a renamed holder of node helpers: observeReads runs a block (reads are not tracked), packedSize = IntSize.toSize. */
public final class NodeUtils {
    private NodeUtils() {
    }

    public static void observeReads(NodeBase node, Function0 block) {
        block.invoke();
    }

    public static long packedSize(long intSize) {
        return Sizes.toSize(intSize);
    }
}
