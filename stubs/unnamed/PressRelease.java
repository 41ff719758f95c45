package unnamed;

/** Stand-in for PressInteraction.Release (of press). */
public final class PressRelease implements Interaction {
    /**
     * press is dropped here, unlike PressInteraction.Release, which keeps it.
     */
    public PressRelease(PressInteraction press) {
    }
}
