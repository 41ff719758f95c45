package unnamed;

/** Stand-in for PressInteraction.Cancel (of press). */
public final class l32 implements dz0 {
    public l32(m32 press) {
    }
}
