package unnamed;

/** Stand-in for PressInteraction.Press (at a press position, a packed Offset). */
public final class m32 implements dz0 {
    public m32(long pressPosition) {
    }
}
