package unnamed;

/** Stand-in for PressInteraction.Cancel (of press). */
public final class l32 implements dz0 {
    public final m32 press;

    public l32(m32 press) {
        this.press = press;
    }
}
