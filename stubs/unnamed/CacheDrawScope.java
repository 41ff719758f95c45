package unnamed;

/** Stand-in for androidx.compose.ui.draw.CacheDrawScope: the node it belongs to and the DrawResult its block stores. */
public final class CacheDrawScope {
    public DrawingNode node;
    public DrawResult result;
}
