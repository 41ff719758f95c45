package unnamed;

/** Stand-in for PressInteraction.Cancel (of press). */
public final class PressCancel implements Interaction {
    /**
     * press is dropped here, unlike PressInteraction.Cancel, which keeps it.
     */
    public PressCancel(PressInteraction press) {
    }
}
