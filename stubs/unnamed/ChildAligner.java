package unnamed;

/** Stand-in for androidx.compose.foundation.layout.CrossAxisAlignment. */
public interface ChildAligner {
    /** The offset of a child of the given size in space, across the layout's axis. */
    int align(int space, int size, LayoutDirection direction);
}
