package unnamed;

/** Stand-in for a library layer node that looks up its layer properties for a node kind. */
public class LayerNode {
    public final LayerProperties properties = new LayerProperties();

    public static LayerProperties requireProperties(LayerNode node, int kind) {
        return node.properties;
    }
}
