package unnamed;

/** Stand-in for DragInteraction.Start. */
public final class ob0 implements dz0 {
}
