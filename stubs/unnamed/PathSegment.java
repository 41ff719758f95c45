package unnamed;

/** Stand-in for androidx.compose.ui.graphics.vector.PathNode: the kind of segment (2 = a curve). */
public abstract class PathSegment {
    protected PathSegment(int kind) {
    }
}
