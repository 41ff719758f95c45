package unnamed;

/** Stand-in for androidx.compose.ui.graphics.vector.PathNode: the kind of segment (2 = a curve). */
public abstract class PathSegment {
    public final int kind;

    protected PathSegment(int kind) {
        this.kind = kind;
    }
}
