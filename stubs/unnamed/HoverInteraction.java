package unnamed;

/** Stand-in for HoverInteraction.Enter. */
public final class HoverInteraction implements Interaction {
}
