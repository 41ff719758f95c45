package unnamed;

/** Stand-in for PressInteraction.Press (the press position, a packed Offset). */
public final class m32 implements dz0 {
    public final long pressPosition;

    public m32(long pressPosition) {
        this.pressPosition = pressPosition;
    }
}
