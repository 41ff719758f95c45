package unnamed;

/** Stand-in for androidx.compose.ui.node.OwnedLayer (a View-backed drawing layer; no member is called). */
public interface OwnedLayer {
}
