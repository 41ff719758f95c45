package unnamed;

/** Stand-in for FocusInteraction.Focus. */
public final class em0 implements dz0 {
}
