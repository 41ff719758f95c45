package unnamed;

/** Stand-in for PressInteraction.Press (at a press position, a packed Offset). */
public final class PressInteraction implements Interaction {
    /**
     * pressPosition is dropped here, unlike PressInteraction.Press, which keeps it.
     */
    public PressInteraction(long pressPosition) {
    }
}
