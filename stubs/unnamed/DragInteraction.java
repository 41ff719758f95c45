package unnamed;

/** Stand-in for DragInteraction.Start. */
public final class DragInteraction implements Interaction {
}
