package unnamed;

/** Stand-in for FocusInteraction.Focus. */
public final class FocusInteraction implements Interaction {
}
