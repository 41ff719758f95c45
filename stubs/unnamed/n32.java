package unnamed;

/** Stand-in for PressInteraction.Release (of press). */
public final class n32 implements dz0 {
    public n32(m32 press) {
    }
}
