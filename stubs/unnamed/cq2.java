package unnamed;

/** Stand-in for a library layer node that looks up its layer properties (W0) for a node kind. */
public class cq2 {
    public final dq2 properties = new dq2();

    public static dq2 W0(cq2 node, int kind) {
        return node.properties;
    }
}
