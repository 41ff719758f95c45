package unnamed;

/** Stand-in for HoverInteraction.Enter. */
public final class et0 implements dz0 {
}
